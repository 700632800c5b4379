/*
 * Gives EmailAddress its serializer by passing its constructor, raw-value getter and class to a
 * shared base.
 */
package com.galrotro.domain.common.identifier

import com.galrotro.domain.common.constraint.WrappedStringValueSerializer

public object EmailAddressSerializer : WrappedStringValueSerializer<EmailAddress>(
    wrapValue = ::EmailAddress,
    rawValueSelector = EmailAddress::rawValue,
    clazz = EmailAddress::class,
)
