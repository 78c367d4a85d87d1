// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which no registry serves.
package ninja.sesame.lib.bridge.v1;

/** Receives the results of a Sesame search once it completes. */
public interface SuggestOnComplete {
    void onComplete(SearchResults results);
}
