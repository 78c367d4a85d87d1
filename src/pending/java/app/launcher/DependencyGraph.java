/*
 * Wires a provider graph from ModuleParams and exposes its root through get. The constructor wraps
 * each factory with ProviderWrapper.wrap and feeds earlier providers into later ones. Two empty
 * DependencyGraph instances act as forward references: they are handed to factories before their
 * delegate is set and are bound further down, which lets factories depend on providers created
 * after them. get forwards to delegate and throws IllegalStateException while delegate is still
 * null, so a placeholder fails if asked for a value before it is bound.
 */
package app.launcher;

public final class DependencyGraph implements Provider {
    /**
     * Stays null until bound; the main constructor sets it at its last step, and placeholders are
     * assigned from outside.
     */
    public Provider delegate;

    public DependencyGraph(ModuleParams params) {
        ModuleHolder moduleHolder = new ModuleHolder(params);
        Provider providesFactory = ProviderWrapper.wrap(new LazyFactory2(moduleHolder, 1));
        Provider insetsProvider = ProviderWrapper.wrap(new InsetsCompat(moduleHolder, 11, providesFactory));
        Provider defaultFactories = ProviderWrapper.wrap(FactoryDefaults.defaultFactory);
        Provider memberProvider = ProviderWrapper.wrap(AsyncBuilders.asyncBuilder);
        Provider multiProvider = ProviderWrapper.wrap(new MultiProvider(insetsProvider, providesFactory, memberProvider, 2));
        Provider multiProvider2 = ProviderWrapper.wrap(new MultiProvider(moduleHolder, defaultFactories, multiProvider, 1));
        Provider lazyProvider = ProviderWrapper.wrap(new LazyProvider(moduleHolder, 1));
        // Placeholder for multiProvider3; it is passed to several factories here and bound only
        // after multiProvider3 exists.
        DependencyGraph graph = new DependencyGraph();
        Provider cursorQueries = ProviderWrapper.wrap(CursorFactory.queries);
        Provider combineFactory = ProviderWrapper.wrap(new CombineFactory(insetsProvider, graph, defaultFactories, cursorQueries, 14));
        // Second placeholder, bound to graphModuleProvider, which itself needs graph and so cannot
        // be built before it.
        DependencyGraph innerGraph = new DependencyGraph();
        Provider arrayProvider = ProviderWrapper.wrap(new ArrayFactory(insetsProvider, graph, innerGraph, defaultFactories, multiProvider, 0));
        Provider intProvider = ProviderWrapper.wrap(new IntFactory(22, insetsProvider));
        Provider wrapProvider = ProviderWrapper.wrap(new WrapFactory(insetsProvider, 1));
        Provider largeProvider = ProviderWrapper.wrap(new LargeFactory(insetsProvider, graph, combineFactory, cursorQueries, defaultFactories, memberProvider, multiProvider, 1));
        Provider referenceProvider = ProviderWrapper.wrap(new ReferenceFactory(insetsProvider, graph));
        Provider arrayProvider2 = ProviderWrapper.wrap(new ArrayFactory(insetsProvider, graph, combineFactory, cursorQueries, defaultFactories, 1));
        Provider lazyProvider2 = ProviderWrapper.wrap(new LazyProvider(graph, 0));
        Provider mapProvider = ProviderWrapper.wrap(new MapFactory(combineFactory, insetsProvider, lazyProvider2, memberProvider, 1));
        Provider graphProvider = ProviderWrapper.wrap(new GraphFactory(combineFactory, graph, arrayProvider, intProvider, wrapProvider, largeProvider, referenceProvider, arrayProvider2, mapProvider, 1));
        Provider instanceProvider = ProviderWrapper.wrap(AnimatorFactory.instance);
        Provider appRegistryProvider = ProviderWrapper.wrap(LazyFactory.appRegistry);
        // This factory takes the still-unbound graph placeholder, so nothing it builds can call
        // graph.get until graph.delegate is assigned below.
        Provider graphModuleProvider = ProviderWrapper.wrap(new GraphFactory(moduleHolder, combineFactory, graphProvider, graph, defaultFactories, instanceProvider, cursorQueries, appRegistryProvider, multiProvider, 0));
        // The placeholder graphs may only be bound once.
        if (innerGraph.delegate != null) {
            throw new IllegalStateException();
        }
        // Bound before largeProvider2 is created, which receives innerGraph as one of its inputs.
        innerGraph.delegate = graphModuleProvider;
        Provider largeProvider2 = ProviderWrapper.wrap(new LargeFactory(lazyProvider, innerGraph, defaultFactories, moduleHolder, providesFactory, cursorQueries, multiProvider, 0));
        Provider multiProvider3 = ProviderWrapper.wrap(new MultiProvider(moduleHolder, multiProvider2, largeProvider2, 3));
        if (graph.delegate != null) {
            throw new IllegalStateException();
        }
        // Once this assignment runs, every factory holding graph can resolve through it to
        // multiProvider3.
        graph.delegate = multiProvider3;
        Provider contextProvider = ProviderWrapper.wrap(new ContextFactory2(moduleHolder, 1));
        Provider viewModelFactory = ProviderWrapper.wrap(new ViewModelFactory(insetsProvider, graph, innerGraph, contextProvider, combineFactory, defaultFactories, instanceProvider, cursorQueries, memberProvider, multiProvider));
        ProviderWrapper.wrap(new ComponentFactory(viewModelFactory, 8, moduleHolder));
        Provider contextProvider2 = ProviderWrapper.wrap(new ContextFactory2(moduleHolder, 0));
        // The outermost MapFactory becomes this instance's delegate, so get on the constructed
        // graph returns its value.
        delegate = ProviderWrapper.wrap(new MapFactory(moduleHolder, insetsProvider, viewModelFactory, contextProvider2, 0));
    }

    @Override
    public Object get() {
        Provider delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    /**
     * Leaves delegate null; instances made this way act as placeholders until delegate is
     * assigned.
     */
    public DependencyGraph() {
    }
}
