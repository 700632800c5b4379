/*
 * Gives PhoneNumber its serializer by passing its constructor, raw-value getter and class to a
 * shared base.
 */
package com.galrotro.domain.common.identifier

import com.galrotro.domain.common.constraint.WrappedStringValueSerializer

public object PhoneNumberSerializer : WrappedStringValueSerializer<PhoneNumber>(
    wrapValue = ::PhoneNumber,
    rawValueSelector = PhoneNumber::rawValue,
    clazz = PhoneNumber::class,
)
