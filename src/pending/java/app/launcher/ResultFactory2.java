/*
 * Single-method factory that builds a LayoutResult from context, options and params.
 */
package app.launcher;

public interface ResultFactory2 {
    LayoutResult create(FactoryContext context, Options options, Params params);
}
