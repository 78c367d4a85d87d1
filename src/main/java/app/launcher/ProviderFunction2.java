/*
 * A shared two-argument function whose invoke resolves a Frame from the given Scope by class
 * lookup, with null qualifier and parameters, and returns a new NavigationController around it.
 */
package app.launcher;

public final class ProviderFunction2 extends ArityFunction
implements BinaryFunction
{
  public static final ProviderFunction2 INSTANCE = new ProviderFunction2(2);

  public ProviderFunction2(int arity)
  {
    super(arity);
  }

  @Override
  public final Object invoke(Object p0, Object p1)
  {
    Scope $this$provider = (Scope) p0;
    ComponentContext context = (ComponentContext) p1;
    return new NavigationController((Frame) $this$provider.resolve(null, ClassLookup.lookup(Frame.class), null));
  }
}
