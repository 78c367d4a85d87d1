package app.launcher;

/** LayoutManagerBase. */
public class LayoutManagerBase {
    // NOTE !! incompatible types: LayoutManagerBase cannot be converted to LinearLayoutManager | app/launcher/AssistantConfig.java:229  boolean z = layoutManager instanceof LinearLayoutManager;
    // NOTE !! incompatible types: LayoutManagerBase cannot be converted to HomeListLayoutManager | dralalio/launcher/scrollbar/ScrollbarView.java:304  HomeListLayoutManager homeListLayoutManager = layoutManager instanceof HomeListLayoutManager ? (Ho
}
