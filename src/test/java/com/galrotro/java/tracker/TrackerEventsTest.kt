/*
 * Checks tracker event classes directly: validate, the property map they build, and how their
 * enums serialize. Events are built by constructor, and with* calls add optional fields.
 * buildEventProperties then turns an event into a string map that includes a schema_version
 * specific to each event type. The enum check finds every TsmEnum class by listing the compiled
 * package folder and inspects each one by reflection.
 */
package com.galrotro.java.tracker

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackerEventsTest {

    @Test
    fun validateNamesTheFirstMissingRequiredField() {
        // Both the second and the last argument are null, yet the message names only click_id, so
        // validation stops at the first missing required field.
        val noClickOrSteps = TsmCheckoutStart("v2", null, false, true, false, true, null)
        assertEquals(
            "Value for click_id must not be null",
            runCatching { noClickOrSteps.validate() }.exceptionOrNull()?.message,
        )
        val noItemType = TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.SELL, null)
        assertEquals(
            "Value for item_type must not be null",
            runCatching { noItemType.validate() }.exceptionOrNull()?.message,
        )
        // With every required field set, validate must return without throwing.
        TsmCheckoutStart("v2", 7L, false, true, false, true, 3L).validate()
    }

    @Test
    fun propertiesCarryTheSchemaVersionAndSetFieldsOnly() {
        val checkout = TsmCheckoutStart("v2", 7L, false, true, false, true, 3L).withEventId(42L)
        val properties = checkout.buildEventProperties()
        assertEquals("checkout:start", checkout.actionName)
        assertEquals("3.1.2", properties["schema_version"])
        // Numbers are stored as strings, and a field added through withEventId appears just like a
        // constructor field.
        assertEquals("42", properties["event_id"])
        assertEquals("7", properties["click_id"])
        // An optional field that was never set is left out of the map rather than stored as null.
        assertFalse(properties.containsKey("sort_type"))

        val click = TsmUserTicketsActionClick(
            TsmEnumUserTicketsActionActivityType.SELL,
            TsmEnumUserTicketsActionItemType.TICKET_GROUP,
        ).withUserType(TsmEnumUserTicketsActionUserType.HOST)
        val clickProperties = click.buildEventProperties()
        assertEquals("user:tickets:action:click", click.actionName)
        assertEquals("1.6.1", clickProperties["schema_version"])
        assertEquals("ticket_group", clickProperties["item_type"])
        assertEquals("host", clickProperties["user_type"])
    }

    @Test
    fun everyEnumSerializesToItsName() {
        // Finds the compiled tracker package through TrackerAction's code source; File.list
        // returns null unless that location is a directory, hence the !!.
        val folder = File(File(TrackerAction::class.java.protectionDomain.codeSource.location.toURI()), "com/galrotro/java/tracker")
        // Names containing $ belong to nested or synthetic classes and are skipped.
        val enums = folder.list()!!.filter { it.startsWith("TsmEnum") && !it.contains('$') }
        // Makes sure the listing found classes, so the loop below cannot pass by checking nothing.
        assertTrue(enums.containsAll(listOf("TsmEnumSellPageType.class", "TsmEnumEventListingsShowMethod.class")))
        for (file in enums) {
            val type = Class.forName("com.galrotro.java.tracker." + file.removeSuffix(".class"))
            // Reads each enum's public serializedName field by reflection.
            val serializedName = type.getField("serializedName")
            for (constant in type.enumConstants) {
                val name = (constant as Enum<*>).name.lowercase()
                assertEquals(name, serializedName.get(constant))
                // Both serializedName and toString must equal the constant's name in lower case,
                // so HOST gives host.
                assertEquals(name, constant.toString())
            }
        }
    }
}
