package com.galrotro.domain.common.constraint

/** The channel news of one type travels on: the news class's simple name. */
@JvmInline
value class NewsChannelId(val value: String)

/** The fixed set of news channels the application opens. */
class ApplicationNewsChannelSet(ids: Set<NewsChannelId>) : Set<NewsChannelId> by ids
