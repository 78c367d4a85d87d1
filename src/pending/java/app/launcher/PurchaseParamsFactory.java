/*
 * Builds a PurchaseParams from a Scope by taking its four dependencies from that scope by Kotlin
 * class; the single INSTANCE serves as a two-argument function.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class PurchaseParamsFactory extends Lambda implements Function2 {
   public static final PurchaseParamsFactory INSTANCE = new PurchaseParamsFactory(2);

   @Override
   public final Object invoke(Object first, Object second) {
      Scope scope = (Scope)first;
      ParametersHolder parameters = (ParametersHolder)second;
      // Each scope call passes only the requested Kotlin class, with null for the other two
      // arguments, and casts the result to the matching constructor parameter type.
      return new PurchaseParams((PurchaseSource)scope.w4JYV3pE4mgoeLMWbwmO5Nb(null, Reflection.getOrCreateKotlinClass(PurchaseSource.class), null), (ProductCatalog)scope.w4JYV3pE4mgoeLMWbwmO5Nb(null, Reflection.getOrCreateKotlinClass(ProductCatalog.class), null), (Analytics3)scope.w4JYV3pE4mgoeLMWbwmO5Nb(null, Reflection.getOrCreateKotlinClass(Analytics3.class), null), (Marker6)scope.w4JYV3pE4mgoeLMWbwmO5Nb(null, Reflection.getOrCreateKotlinClass(Marker6.class), null));
   }

   public PurchaseParamsFactory(int arity) {
      super(arity);
   }
}
