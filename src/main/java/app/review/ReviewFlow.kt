package app.review

/** Review flow state kept by [ReviewHelper.Internals]. */
class ReviewFlow
