package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.launcher.SerializedValue;

import dralalio.launcher.R;

/** The options of the app's own icon styles (Anycons), one group a style. */
public final class NldConfig {

    public interface NldVariant extends SerializedValue {

        @Override
        Object getSerialized();

        int getNameRes();
    }

    public static final class Marble {
        public enum ColorPalette implements NldVariant {
            WHITE("white", R.string.color_white),
            BLACK("black", R.string.color_black),
            THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            ColorPalette(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }
    }

    public static final class Material {
        public enum Shade implements NldVariant {
            LIGHT("pastel", R.string.anycons_material_shade_light),
            VIVID("vibrant", R.string.anycons_material_shade_vivid),
            DARK("dark", R.string.anycons_material_shade_dark);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            Shade(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }

        public enum Thickness implements NldVariant {
            THIN("thin", R.string.anycons_material_line_thickness_thin),
            BOLD("thick", R.string.anycons_material_line_thickness_thick);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            Thickness(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }
    }

    public static final class Outline {
        public enum FillType implements NldVariant {
            NO_FILL("nofill", R.string.anycons_outline_type_not_filled),
            FILL("fill", R.string.anycons_outline_type_filled);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            FillType(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }

        public enum Thickness implements NldVariant {
            THIN("thin", R.string.anycons_material_line_thickness_thin),
            BOLD("thick", R.string.anycons_material_line_thickness_thick);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            Thickness(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }
    }

    public static final class Sticker {
        public enum ColorPalette implements NldVariant {
            APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
            CORAL("coral", R.string.anycons_color_palette_coral),
            OPAL("opal", R.string.anycons_color_palette_opal),
            THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            ColorPalette(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }
    }

    public static final class Watercolor {
        public enum ColorPalette implements NldVariant {
            APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
            THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

            private final String serialized;
            private final int nameRes;

            @Override
            public String getSerialized() {
                return this.serialized;
            }

            @Override
            public int getNameRes() {
                return this.nameRes;
            }

            ColorPalette(String serialized, int nameRes) {
                this.serialized = serialized;
                this.nameRes = nameRes;
            }

            private static final EnumEntries entries;

            public static EnumEntries getEntries() {
                return entries;
            }

            static {
                entries = EnumEntriesKt.enumEntries(values());
            }
        }
    }
}
