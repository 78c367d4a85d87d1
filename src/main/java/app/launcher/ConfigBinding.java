/*
 * Immutable holder that groups a ConfigOwner, its ConfigSettings and an ActionRepository listener
 * so the three can be passed around together as one value.
 */
package app.launcher;

public final class ConfigBinding
{
    public final ConfigOwner owner;
    public final ConfigSettings config;
    public final ActionRepository listener;
    
    public ConfigBinding(final ConfigOwner owner, final ConfigSettings config, final ActionRepository listener) {
        this.owner = owner;
        this.config = config;
        this.listener = listener;
    }
}
