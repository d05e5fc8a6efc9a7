package dependencies

/** The dependency sets one class completes, in the order they were added. */
class DependencySet : LinkedHashSet<DependencySet?>()
