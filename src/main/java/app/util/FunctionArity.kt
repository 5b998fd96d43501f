package app.util

/**
 * Marks generic function type to have a specific arity.
 */
internal interface FunctionArity<out R> {
    /**
     * Number of parameters of the marked function type.
     */
    val arity: Int
}
