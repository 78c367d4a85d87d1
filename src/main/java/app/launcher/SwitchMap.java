package app.launcher;

/** The switch map that ColorPaletteSwitchMap, ComparisonOpMapping, ExpressionTypeSwitchMap, ModeSwitchMap, OutlineThicknessMapping, RecreateActionSwitchMap, SwitchLambda2, SwitchMaps, WireTypeSwitchMap pass along (they use no members of it). */
public interface SwitchMap {
}
