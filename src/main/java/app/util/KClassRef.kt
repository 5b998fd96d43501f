package app.util

/** A class reference that can give back the Java class it stands for. */
internal interface KClassRef {
    fun toJavaClass(): Class<*>
}
