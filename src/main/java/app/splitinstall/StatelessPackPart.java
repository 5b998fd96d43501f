package app.splitinstall;

/** Built by ExecutorFactory kind 2; it carries no state. */
public final class StatelessPackPart {}
