package com.galrotro.news.data.exception

/** News a full channel dropped before anyone received it. */
class UndeliveredNewsException(message: String) : IllegalStateException(message)
