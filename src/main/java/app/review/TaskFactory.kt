package app.review

/** Task factory kept by [ReviewHelper.Internals]. */
class TaskFactory
