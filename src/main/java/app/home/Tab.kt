package app.home

/** A home tab: id 0 is "All", any other id is the server's type id. */
class Tab(@JvmField val id: Int, @JvmField val title: String)
