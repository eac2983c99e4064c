package app.reference

/**
 * Holds a [reference] string together with the Boolean flag of its base class.
 */
class ReferenceHolder(isPrompting: Boolean, val reference: String) : ReferenceBase(isPrompting)
