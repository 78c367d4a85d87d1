package app.launcher;

import java.lang.reflect.Method;

/** Transliterates with the platform's ICU transliterator reached by reflection (before it was public). */
public final class ReflectiveTransliterator implements TransliteratorBackend {
    public final Object instance;
    public final Method transliterate;

    public ReflectiveTransliterator(Object instance, Method transliterate) {
        this.instance = instance;
        this.transliterate = transliterate;
    }

    @Override
    public String transliterate(String text) {
        try {
            Object result = transliterate.invoke(instance, text);
            return result instanceof String ? (String) result : text;
        } catch (ReflectiveOperationException e) {
            return text;
        }
    }
}
