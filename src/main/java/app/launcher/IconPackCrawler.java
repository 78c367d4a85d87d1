package app.launcher;

public interface IconPackCrawler {
}
