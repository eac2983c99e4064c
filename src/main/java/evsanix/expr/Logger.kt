/*
 * Defines an abstract base for expression functions, plus a set of static helpers. A concrete
 * function supplies its name, declared arguments, result type and doEvaluate. Callers check
 * argument types with validateArguments, which runs matchArguments strictly and then leniently.
 * They then call evaluate, which runs doEvaluate and rejects any result whose runtime class does
 * not map to resultType through valueTypeOf. The companion also holds utilities: overflow-checked
 * addition, integer division and base-2 logarithm under a RoundingMode, a RadialGradient built
 * from fixed or relative center and radius, null-safe equality, error wrapping and error logging.
 */
package evsanix.expr

import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.Log
import core.EvaluationContext
import evsanix.util.DivHelpers
import functions.ArgumentCountMismatch
import functions.ArgumentFormatter
import functions.ArgumentMatchers
import functions.ArgumentTypeMismatch
import functions.ArgumentsMatched
import functions.EvaluationError
import functions.ExpressionContext
import functions.FunctionArgument
import functions.ValueType
import gradient.FixedCenter
import gradient.FixedRadius
import gradient.GradientDistances
import gradient.RelativeCenter
import gradient.RelativeRadius
import java.io.Serializable
import java.math.RoundingMode
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import logging.LogConfig
import matchers.MatcherLambda
import org.json.JSONArray
import org.json.JSONObject
import tasks.TaskKey
import tasks.TaskSpec
import values.Color
import values.DateTime
import values.Url

/**
 * Base class for a callable function; kind is read only by toString, where the value 1 selects the
 * signature form.
 */
abstract class Logger(
    @JvmField
    val kind: Int
) {

    companion object {
        /**
         * Euclidean distance between two points; each squared difference is computed in Double and
         * narrowed to Float before summing, so (0,0) to (3,4) gives 5.
         */
        @JvmStatic
        fun distance(startX: Float, startY: Float, endX: Float, endY: Float): Float {
            return sqrt(
                ((startX - endX).toDouble().pow(2.0).toFloat() + (startY - endY).toDouble().pow(2.0).toFloat()).toDouble()
            ).toFloat()
        }

        /**
         * Adds in Long and throws ArithmeticException when the sum does not survive narrowing back
         * to Int, e.g. Int.MAX_VALUE + 1 gives 2147483648L, whose toInt is -2147483648, so it
         * throws.
         */
        @JvmStatic
        fun checkedAdd2(i: Int, j: Int): Int {
            val v = i.toLong() + j
            val int = v.toInt()
            when {
                v != int.toLong() -> throw ArithmeticException("overflow: checkedAdd($i, $j)")
            }
            return int
        }

        /**
         * Builds a clamped RadialGradient with null color positions; the center and radius are
         * resolved in pixels against the given width and height.
         */
        @JvmStatic
        fun createRadialGradient(
            radius: GradientRadius,
            centerX: Variant,
            centerY: Variant,
            colors: IntArray,
            width: Int,
            height: Int
        ): RadialGradient {
            // A FixedCenter is used as is and a RelativeCenter is a fraction of the size, e.g. 0.5
            // with width 200 gives x = 100; any other Variant throws.
            val x = when (centerX) {
                is FixedCenter -> centerX.value
                is RelativeCenter -> centerX.value * width
                else -> throw NoWhenBranchMatchedException()
            }
            val y = when (centerY) {
                is FixedCenter -> centerY.value
                is RelativeCenter -> centerY.value * height
                else -> throw NoWhenBranchMatchedException()
            }
            // The two distance sets differ only in the final argument 0 or 1, and they are read
            // through value only by the relative-radius branches.
            val primaryDistances = lazy(GradientDistances(width.toFloat(), height.toFloat(), x, y, 0))
            val secondaryDistances = lazy(GradientDistances(width.toFloat(), height.toFloat(), x, y, 1))
            val radiusValue = when (radius) {
                is FixedRadius -> radius.value
                is RelativeRadius -> when (radius.type.ordinal) {
                    0 -> primaryDistances.value.minOrNull()!!
                    1 -> primaryDistances.value.maxOrNull()!!
                    2 -> secondaryDistances.value.minOrNull()!!
                    3 -> secondaryDistances.value.maxOrNull()!!
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // a non-positive (or NaN) radius falls back to a tiny one
            return RadialGradient(
                x,
                y,
                if (!(radiusValue > 0.0f)) 0.01f else radiusValue,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        }

        /**
         * Divides i by j and rounds the truncated quotient by roundingMode; an exact division
         * returns early, so every rounding branch sees a nonzero remainder.
         */
        @JvmStatic
        fun divideRounded(i: Int, j: Int, roundingMode: RoundingMode): Int {
            when {
                j == 0 -> throw ArithmeticException("/ by zero")
            }
            val k = i.div(j)
            val i2 = k.times(j)
            val i2Eq = i.minus(i2)
            when {
                i2Eq == 0 -> return k
            }
            // The shifted xor is -1 when i and j have opposite signs and 0 otherwise, and or 1
            // turns that into -1 or +1, so adding sign moves the quotient one step away from zero.
            val sign = i xor j shr 31 or 1
            // ceiling says whether to take that step, e.g. divideRounded(-7, 2, FLOOR): k = -3,
            // remainder -1, sign -1, FLOOR gives true, result -4.
            val ceiling = when (roundingMode) {
                RoundingMode.UP -> true
                RoundingMode.DOWN -> false
                RoundingMode.CEILING -> sign > 0
                RoundingMode.FLOOR -> sign < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRemainder = abs(i2Eq)
                    // cmp compares the remainder with its distance to the next multiple of j, and
                    // zero means an exact half, e.g. 7 / 2 gives k = 3, remainder 1, cmp 0, so
                    // HALF_UP and HALF_EVEN (k is odd) give 4 while HALF_DOWN gives 3.
                    val cmp = absRemainder - (abs(j) - absRemainder)
                    when {
                        cmp != 0 -> cmp > 0
                        else -> roundingMode == RoundingMode.HALF_UP ||
                            roundingMode == RoundingMode.HALF_EVEN && (k and 0x01) != 0
                    }
                }

                RoundingMode.UNNECESSARY -> {
                    // Reaching here means the remainder is nonzero, so this call always throws.
                    DivHelpers.checkRoundingNecessary(i2Eq == 0)
                    return k
                }
            }
            return k.plus(if (ceiling) sign else 0)
        }

        /**
         * True for the same reference or for equal values; two nulls are equal through the
         * identity check, and a null a never has equals called on it.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?) =
            a === b || a != null && a == b

        @JvmStatic
        fun TaskSpec.toTaskKey(): TaskKey = TaskKey(id, version)

        /**
         * An empty argument list gets its own message; otherwise the types are listed through
         * ArgumentFormatter.TYPE, separated by commas and ended with a period.
         */
        @JvmStatic
        fun noMatchingOverloadError(functionName: String?, argTypes: ArrayList<ValueType>): EvaluationError {
            if (argTypes.isEmpty()) {
                return EvaluationError("Function requires non empty argument list.", null)
            }
            return EvaluationError(
                "Function has no matching overload for given argument types: " +
                    argTypes.joinToString(", ", transform = ArgumentFormatter.TYPE) + '.',
                null
            )
        }

        /**
         * Base-2 logarithm of a positive i under roundingMode; zero or negative i falls through to
         * the IllegalArgumentException.
         */
        @JvmStatic
        fun log2(i: Int, roundingMode: RoundingMode): Int {
            when {
                i > 0 ->
                    when (roundingMode) {
                        RoundingMode.UNNECESSARY -> {
                            // Exact only for powers of two, where i - 1 and i share no set bits,
                            // e.g. 8 passes and returns 3 while 10 throws.
                            val powerOfTwo: Boolean = i > 0 && i.minus(1).and(i) == 0
                            DivHelpers.checkRoundingNecessary(powerOfTwo)
                            return 31 - Integer.numberOfLeadingZeros(i)
                        }

                        // Floor is the index of the highest set bit, e.g. 10 has 28 leading zeros,
                        // giving 3.
                        RoundingMode.DOWN,
                        RoundingMode.FLOOR -> return 31 - Integer.numberOfLeadingZeros(i)
                        // Ceiling goes through i - 1: 10 gives 32 - 28 = 4, 8 gives 32 - 29 = 3,
                        // and 1 gives 32 - 32 = 0.
                        RoundingMode.UP,
                        RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(i.minus(1))
                        RoundingMode.HALF_DOWN,
                        RoundingMode.HALF_UP,
                        RoundingMode.HALF_EVEN ->  {
                            // Starts from the floor result and adds 1 when i exceeds the constant
                            // shifted right by the leading-zero count, taken from the sign bit of
                            // their difference; the double inv cancels out.
                            val x = Integer.numberOfLeadingZeros(i)
                            return x.times(-1).plus(31)
                                .plus(((-1257966797 ushr x).minus(i).inv().inv()) ushr 31)
                        }
                    }
            }
            throw IllegalArgumentException("x ($i) must be > 0")
        }

        /**
         * Returns ErrorSerialized and ErrorPlain values unchanged; any other error is wrapped in
         * ErrorSerialized when it is Serializable and in ErrorPlain otherwise.
         */
        @JvmStatic
        fun wrapSerializable(e: ErrorResult): ErrorResult {
            return when {
                e !is ErrorSerialized -> when {
                    e !is ErrorPlain -> when {
                        e is Serializable -> ErrorSerialized(e)
                        else -> ErrorPlain(e)
                    }
                    else -> e
                }
                else -> e
            }
        }

        /**
         * Logs only the exception's toString, so no stack trace is written.
         */
        @JvmStatic
        fun logError(e: Exception) {
            Log.e(LogConfig.TAG, e.toString())
        }

        /**
         * Throws EvaluationError unless the argument types fit; a strict type mismatch is forgiven
         * when the lenient matcher accepts the whole list.
         */
        @JvmStatic
        fun Logger.validateArguments(argTypes: ArrayList<ValueType>) {
            val result = matchArguments(argTypes, ArgumentMatchers.STRICT)
            if (result is ArgumentsMatched) {
                return
            }
            if (result is ArgumentCountMismatch) {
                // With 2 declared arguments and the last one variadic, passing 1 gives "At least 2
                // argument(s) expected."; without a variadic tail the message says Exactly.
                val prefix = if (declaredArgs.lastOrNull()?.isVariadic ?: false) "At least" else "Exactly"
                throw EvaluationError("$prefix ${result.expected} argument(s) expected.", null)
            }
            if (result !is ArgumentTypeMismatch) {
                throw NoWhenBranchMatchedException()
            }
            // The error reports the first mismatch found by the strict pass, not by the lenient
            // one.
            if (matchLenient(argTypes) != ArgumentsMatched) {
                throw EvaluationError(
                    "Invalid argument type: expected ${result.expected}, got ${result.actual}.",
                    null
                )
            }
        }

        /**
         * Maps a runtime value to its ValueType by class; only these nine classes are accepted, so
         * an Int or Float value throws rather than mapping to a number type.
         */
        private fun valueTypeOf(value: Any?): ValueType = when (value) {
            is Long -> ValueType.INTEGER
            is Double -> ValueType.NUMBER
            is Boolean -> ValueType.BOOLEAN
            is String -> ValueType.STRING
            is DateTime -> ValueType.DATETIME
            is Color -> ValueType.COLOR
            is Url -> ValueType.URL
            is JSONObject -> ValueType.DICT
            is JSONArray -> ValueType.ARRAY
            null -> throw EvaluationError("Unable to find type for null", null)
            else -> throw EvaluationError("Unable to find type for " + value.javaClass.name, null)
        }
    }

    /** Evaluates the function and checks that the result has the declared result type. */
    fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>
    ): Any? {
        // The result must be non-null and of a class known to valueTypeOf, otherwise valueTypeOf
        // throws before the comparison.
        val result = doEvaluate(evaluationContext, expressionContext, args)
        if (valueTypeOf(result) != resultType) {
            throw EvaluationError(
                "Function returned ${valueTypeOf(result)}, but $resultType was expected",
                null
            )
        }
        return result
    }

    /**
     * Accepts at least declaredArgs.size arguments, with no upper limit when the last declared
     * argument is variadic and exactly that count otherwise; returns the first positional
     * mismatch, ArgumentsMatched, or ArgumentCountMismatch carrying the declared count.
     */
    fun matchArguments(argTypes: ArrayList<ValueType>, matcher: (ValueType, ValueType) -> Boolean): Variant {
        val size = declaredArgs.size
        val last = declaredArgs.lastOrNull()
        val maxSize = if (last?.isVariadic ?: false) Int.MAX_VALUE else declaredArgs.size
        if (argTypes.size >= size && argTypes.size <= maxSize) {
            // E.g. with declared (A, B), B variadic, and three arguments, index 2 is checked
            // against B.
            for (i in 0 until argTypes.size) {
                // arguments beyond the declared list are matched against the last declared one
                val expected = declaredArgs[min(i, declaredArgs.lastIndex)].type
                if (!matcher(argTypes[i], expected)) {
                    return ArgumentTypeMismatch(expected, argTypes[i])
                }
            }
            return ArgumentsMatched
        }
        return ArgumentCountMismatch(size)
    }

    fun matchStrict(argTypes: ArrayList<ValueType>): Variant {
        return matchArguments(argTypes, ArgumentMatchers.STRICT)
    }

    fun matchLenient(argTypes: ArrayList<ValueType>): Variant {
        return matchArguments(argTypes, MatcherLambda(this, 3))
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 1 this renders name followed by the declared arguments in parentheses, each
            // through ArgumentFormatter.DECLARED and separated by commas.
            1 -> declaredArgs.joinToString(prefix = "$name(", postfix = ")", transform = ArgumentFormatter.DECLARED)
            else -> super.toString()
        }
    }

    /**
     * Computes the raw result; evaluate adds the result-type check around it.
     */
    abstract fun doEvaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>
    ): Any?

    abstract val declaredArgs: List<FunctionArgument>

    /**
     * Used as the prefix of the signature in toString.
     */
    abstract val name: String

    /**
     * Compared with the runtime type of each result in evaluate.
     */
    abstract val resultType: ValueType

    abstract val isPure: Boolean
}
