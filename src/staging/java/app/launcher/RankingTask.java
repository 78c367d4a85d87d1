package app.launcher;

/** RankingTask. */
public class RankingTask {
}
