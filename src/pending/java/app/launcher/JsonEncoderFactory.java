/*
 * Builds a new ConfiguredJson from the default JSON configuration and serializers module, after
 * checking that those defaults fit array polymorphism. The checks require the class discriminator
 * to be "type" and the discriminator mode to be POLYMORPHIC. The indent must be the four-space
 * default, unless pretty printing is on, in which case it may only contain whitespace. Any failed
 * check throws IllegalArgumentException before anything is built. The two arguments to invoke are
 * cast but do not affect the result.
 */
package app.launcher;

public final class JsonEncoderFactory extends LambdaBase implements SuspendFunction {
    /**
     * One shared instance; the 2 matches the two arguments that invoke takes.
     */
    public static final JsonEncoderFactory INSTANCE = new JsonEncoderFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JsonCompanion jsonCompanion = (JsonCompanion) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        JsonImpl defaultJson = JsonImpl.Default;
        JsonSettings defaults = defaultJson.configuration;
        boolean encodeDefaults = defaults.encodeDefaults;
        boolean explicitNulls = defaults.explicitNulls;
        boolean allowStructuredMapKeys = defaults.allowStructuredMapKeys;
        boolean prettyPrint = defaults.prettyPrint;
        String prettyPrintIndent = defaults.prettyPrintIndent;
        boolean coerceInputValues = defaults.coerceInputValues;
        String classDiscriminator = defaults.classDiscriminator;
        DiscriminatorMode classDiscriminatorMode = defaults.classDiscriminatorMode;
        boolean useAlternativeNames = defaults.useAlternativeNames;
        boolean decodeEnumsCaseInsensitive = defaults.decodeEnumsCaseInsensitive;
        boolean allowTrailingComma = defaults.allowTrailingComma;
        // "type" is the default discriminator, so any custom value is rejected under array
        // polymorphism.
        if (!RegexFlag.areEqual(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified"
                    .toString());
        }
        if (classDiscriminatorMode != DiscriminatorMode.POLYMORPHIC) {
            throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
                    .toString());
        }
        // Without pretty printing, the indent must stay at the four-space default; any other
        // string throws.
        if (!prettyPrint) {
            if (!RegexFlag.areEqual(prettyPrintIndent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used"
                        .toString());
            }
        } else if (!RegexFlag.areEqual(prettyPrintIndent, "    ")) {
            for (int i = 0; i < prettyPrintIndent.length(); i++) {
                char charAt = prettyPrintIndent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(prettyPrintIndent);
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }
        // Copies the default settings with four extra options switched on
        JsonSettings settings = new JsonSettings(encodeDefaults, true, true, allowStructuredMapKeys, prettyPrint,
                explicitNulls, prettyPrintIndent, coerceInputValues, true, classDiscriminator, true,
                useAlternativeNames, decodeEnumsCaseInsensitive, allowTrailingComma, classDiscriminatorMode);
        // The new instance keeps the default instance's serializers module alongside the changed
        // settings.
        SerialModule serializersModule = defaultJson.serializersModule;
        ConfiguredJson json = new ConfiguredJson(settings, serializersModule);
        RegexFlag.areEqual(serializersModule, SerialModules.EMPTY);
        return json;
    }

    public JsonEncoderFactory(int i) {
        super(i);
    }
}
