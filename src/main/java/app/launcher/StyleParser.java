/*
 * Turns a serialized icon-pack string into an IconPackSpec: the string is validated, split into
 * tokens, and the first token picks an NldStyle by its serialized name. Depending on that style,
 * zero, one or two further tokens choose config enums, and the matching style object is built.
 * parse signals bad input with SerializationException, and parseOrNull converts exactly that
 * exception into null; experimental results are rejected as well.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

public final class StyleParser {

    /**
     * Only SerializationException becomes null; NoWhenBranchMatchedException from an unmapped
     * style ordinal and any other runtime exception still propagate.
     */
    public static IconPackSpec parseOrNull(String raw) {
        try {
            return parse(raw);
        } catch (SerializationException error) {
            return null;
        }
    }

    public static IconPackSpec parse(String raw) {
        // Reading the companion field makes sure IconProvider's class is initialized before
        // parsing; the getClass result is discarded.
        IconProvider.Companion.getClass();
        // Validation runs on the whole raw string before tokenizing, so a rejected string never
        // reaches the enum lookups.
        if (!PackageNameValidator.isValid(raw)) throw new SerializationException("Invalid package name: ".concat(raw));
        StringTokenizer stringTokenizer = new StringTokenizer(raw);
        StringSerializerCompanion styleSerializer = StringSerializer.Companion;
        String token = stringTokenizer.nextToken();
        // find style from token
        NldStyle nldStyle = null;
        // Linear scan over every NldStyle; the first whose serialized name equals the token wins,
        // and no match leaves nldStyle null.
        for (NldStyle candidate : NldStyle.values()) {
            if (!StringUtils.equals(candidate.getSerialized(), token)) continue;
            nldStyle = candidate;
            break;
        }
        if (nldStyle == null) throw new SerializationException("Invalid serialized form: " + token);

        EmptyList emptyList = EmptyList.INSTANCE;
        final IconPackSpec result;

        // branches follow the declaration order of NldStyle
        switch (nldStyle.ordinal()) {
            // Ordinal 0 consumes two more tokens in fixed order, fill type then thickness, each
            // matched by serialized name.
            case 0 -> {
                OutlineIconStyle.Companion.getClass();
                StringSerializerCompanion fillType = StringSerializer.Companion;
                String token1 = stringTokenizer.nextToken();
                NldConfig.Outline.FillType config1 = null;
                for (NldConfig.Outline.FillType candidate : NldConfig.Outline.FillType.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), token1)) continue;
                    config1 = candidate;
                    break;
                }
                if (config1 == null) throw new SerializationException("Invalid serialized form: " + token1);

                StringSerializerCompanion thickness = StringSerializer.Companion;
                String thicknessToken = stringTokenizer.nextToken();
                NldConfig.Outline.Thickness config3 = null;
                for (NldConfig.Outline.Thickness candidate : NldConfig.Outline.Thickness.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), thicknessToken)) continue;
                    config3 = candidate;
                    break;
                }
                if (config3 == null) throw new SerializationException("Invalid serialized form: " + thicknessToken);

                result = new OutlineIconStyle(config1, config3);
            }

            // Ordinal 1 mirrors ordinal 0 with Material enums: shade first, then thickness.
            case 1 -> {
                MaterialIconStyle.Companion.getClass();
                StringSerializerCompanion config1Serializer = StringSerializer.Companion;
                String token1 = stringTokenizer.nextToken();
                NldConfig.Material.Shade config1 = null;
                for (NldConfig.Material.Shade candidate : NldConfig.Material.Shade.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), token1)) continue;
                    config1 = candidate;
                    break;
                }
                if (config1 == null) throw new SerializationException("Invalid serialized form: " + token1);

                StringSerializerCompanion thickness = StringSerializer.Companion;
                String thicknessToken = stringTokenizer.nextToken();

                NldConfig.Material.Thickness config3 = null;
                for (NldConfig.Material.Thickness candidate : NldConfig.Material.Thickness.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), thicknessToken)) continue;
                    config3 = candidate;
                    break;
                }
                if (config3 == null) throw new SerializationException("Invalid serialized form: " + thicknessToken);
                result = new MaterialIconStyle(config1, config3);
            }

            // Ordinal 3 reads a single Marble color palette token; the case order here differs
            // from ordinal order, which a switch does not depend on.
            case 3 -> {
                MarbleIconStyle.Companion.getClass();
                StringSerializerCompanion config1Serializer = StringSerializer.Companion;
                String token1 = stringTokenizer.nextToken();
                NldConfig.Marble.ColorPalette config1 = null;
                for (NldConfig.Marble.ColorPalette candidate : NldConfig.Marble.ColorPalette.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), token1)) continue;
                    config1 = candidate;
                    break;
                }
                if (config1 == null) throw new SerializationException("Invalid serialized form: " + token1);

                result = new MarbleIconStyle(config1);
            }

            // Ordinal 2 reads a single Sticker color palette token.
            case 2 -> {
                StickerIconStyle.Companion.getClass();
                StringSerializerCompanion config1Serializer = StringSerializer.Companion;
                String token1 = stringTokenizer.nextToken();
                NldConfig.Sticker.ColorPalette config1 = null;
                for (NldConfig.Sticker.ColorPalette candidate : NldConfig.Sticker.ColorPalette.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), token1)) continue;
                    config1 = candidate;
                    break;
                }
                if (config1 == null) throw new SerializationException("Invalid serialized form: " + token1);

                result = new StickerIconStyle(config1);
            }

            // Ordinal 6 needs no config, so any further tokens are left unread.
            case 6 -> {
                TextureStyle.Companion.getClass();
                result = new TextureStyle();
            }

            // Ordinal 4 reads one Watercolor palette token.
            case 4 -> {
                WatercolorIconStyle.Companion.getClass();
                StringSerializerCompanion config1Serializer = StringSerializer.Companion;
                String token1 = stringTokenizer.nextToken();
                NldConfig.Watercolor.ColorPalette config1 = null;
                for (NldConfig.Watercolor.ColorPalette candidate : NldConfig.Watercolor.ColorPalette.values()) {
                    if (!StringUtils.equals(candidate.getSerialized(), token1)) continue;
                    config1 = candidate;
                    break;
                }
                if (config1 == null) throw new SerializationException("Invalid serialized form: " + token1);

                result = new WatercolorIconStyle(config1);
            }

            // Ordinals 8 and 7 build their styles with the shared empty list and the same three
            // flags, passing their own NldStyle constant explicitly.
            case 8 -> {
                GradientIconStyle.Companion.getClass();
                result = new GradientIconStyle(NldStyle.GRADIENT, emptyList, true, true, false);
            }

            case 7 -> {
                HatchingIconStyle.Companion.getClass();
                result = new HatchingIconStyle(NldStyle.HATCHING, emptyList, true, true, false);
            }

            // Ordinal 5 takes no config tokens.
            case 5 -> {
                PlainIconStyle.Companion.getClass();
                result = new PlainIconStyle();
            }

            // An ordinal above 8 lands here and throws NoWhenBranchMatchedException, which is not
            // a SerializationException and so escapes parseOrNull.
            default -> {
                throw new NoWhenBranchMatchedException();
            }
        }


        // The experimental check runs after a complete, valid parse, so a well-formed string for
        // an experimental pack still fails and parseOrNull returns null for it.
        if (result.experimental) {
            throw new SerializationException("pack is experimental: ".concat(raw));
        }
        // Tokens beyond those the chosen style reads are never checked.
        return result;
    }
}
