/*
 * Command that calls one of three CommandTarget methods with a stored argument, chosen by a
 * selector fixed at construction.
 */
package app.launcher;

public final class IndexedCommand implements Command
{
    public final int selector;
    public final CommandTarget target;
    public final int argument;
    
    /**
     * The selector comes last in the parameter list even though it is the first field.
     */
    public IndexedCommand(final CommandTarget target, final int argument, final int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        final int selector = this.selector;
        final int argument = this.argument;
        final CommandTarget target = this.target;
        // Selector 0 calls showFirst and 1 calls showSecond; any other value, negatives included,
        // falls to the default, so argument 5 with selector 7 runs showOther(5).
        switch (selector) {
            default: {
                target.showOther(argument);
                return;
            }
            case 1: {
                target.showSecond(argument);
                return;
            }
            case 0: {
                target.showFirst(argument);
                return;
            }
        }
    }
}
