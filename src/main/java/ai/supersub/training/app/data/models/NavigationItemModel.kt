package ai.supersub.training.app.data.models

/**
 * Holds an icon integer and a title, both mutable after construction.
 */
data class NavigationItemModel(var icon: Int, var title: String )
