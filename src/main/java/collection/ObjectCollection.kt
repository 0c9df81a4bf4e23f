/*
 * Abstract base for read-only collections of arbitrary elements; subclasses supply size, lookup
 * and iteration.
 */
package collection

abstract class ObjectCollection : Collection<Any>
