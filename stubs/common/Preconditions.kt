// Stand-in for an R8-merged helper (kotlin.jvm.internal.Intrinsics checks and RxJavaPlugins' error hook) kept under the name the code uses.
package common

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object Preconditions {

    /** Hands the handler to RxJava's global error hook. */
    @JvmStatic
    var errorHandler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkExpression(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic
    fun checkParameter(value: Any?, name: String) {
        // Unlike Kotlin's check, the message leaves out the calling method.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
