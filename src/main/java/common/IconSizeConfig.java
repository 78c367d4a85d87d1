package common;

/** The size of the app icons in the list. */
public interface IconSizeConfig {
    float getIconSize();
}
