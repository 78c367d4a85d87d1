package app.launcher;

/** The article data that DispatchLambda passes along (it uses no members of it). */
public interface ArticleData {
}
