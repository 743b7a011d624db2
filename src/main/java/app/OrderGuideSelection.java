package app;

/** The catering details screen's choice among its order guides; the screen keeps one and reads nothing from it. */
public class OrderGuideSelection {
}
