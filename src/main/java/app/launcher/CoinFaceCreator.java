package app.launcher;

public final class CoinFaceCreator {
}
