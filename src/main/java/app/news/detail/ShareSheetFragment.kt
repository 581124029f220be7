package app.news.detail

/** The share sheet under the name the copy action casts its owner to. */
typealias ShareSheetFragment = ShareSheet
