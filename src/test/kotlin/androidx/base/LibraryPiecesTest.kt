package androidx.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.TreeMap

class LibraryPiecesTest {
    class ListFactory : ObjectSupplier<MutableList<String>>, Serializable {
        /**
         * Counts the lists made, so the test can see one list per key.
         */
        var made = 0
        override fun get(): MutableList<String> = ArrayList<String>().also { made++ }
    }

    @Test
    fun multimapKeepsOneFactoryListPerKeyAndSurvivesSerialization() {
        val factory = ListFactory()
        val multimap = FactoryListMultimap<String, String>(TreeMap(), factory)
        multimap.put("b", "1")
        multimap.put("a", "2")
        multimap.put("b", "3")
        // Two keys mean two lists; the second put on "b" reuses its list.
        assertEquals(2, factory.made)
        assertEquals(listOf("1", "3"), multimap.get("b").toList())
        assertNotSame(multimap.backingMap()["a"], multimap.backingMap()["b"])
        // Keys come out sorted because the backing map is a TreeMap.
        assertEquals(listOf("a", "b"), multimap.keySet().toList())

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(multimap) } }
        @Suppress("UNCHECKED_CAST")
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as FactoryListMultimap<String, String>
        assertEquals(multimap.asMap(), copy.asMap())
        copy.put("c", "4")
        // The factory is serialized with the map: the copy's factory had made 2 lists, and one new
        // key makes 3.
        assertEquals(3, (copy.factory as ListFactory).made)
        // A null factory is refused when the multimap is constructed.
        assertThrows(NullPointerException::class.java) { FactoryListMultimap<String, String>(HashMap(), null) }
    }

    companion object {
        /**
         * The companion property's backing field is a static field of LibraryPiecesTest, which
         * getDeclaredField finds.
         */
        @JvmStatic
        var written: Any? = null
    }

    @Test
    fun fieldSetterWritesTheStaticFieldAndChecksItsArguments() {
        val field = LibraryPiecesTest::class.java.getDeclaredField("written").apply { isAccessible = true }
        assertSame(UnitValue.INSTANCE, FieldSetter(field, true).call(arrayOf("value")))
        assertEquals("value", written)
        // Only exactly one argument is accepted.
        assertThrows(IllegalArgumentException::class.java) { FieldSetter(field, true).call(arrayOf("a", "b")) }
        // With true a null value is refused; with false the null is written.
        assertThrows(IllegalArgumentException::class.java) { FieldSetter(field, true).call(arrayOf<Any?>(null)) }
        FieldSetter(field, false).call(arrayOf<Any?>(null))
        assertEquals(null, written)
    }

    private class Member(
        private val name: String,
        private val fqName: String?,
        private val parameters: List<Any> = emptyList(),
        private val overridden: List<CallableMember> = emptyList(),
    ) : CallableMember {
        override fun getName() = name
        override fun getFqName() = fqName
        override fun getValueParameters() = parameters
        override fun getOverriddenDescriptors() = overridden
    }

    @Test
    fun nameFilterPredicateFollowsEachBranchOfItsRule() {
        val p = NameFilterPredicate.INSTANCE
        assertFalse("name not short-listed", p.invoke(Member("title", "kotlin.Enum.title")))
        assertTrue("listed name, no parameters", p.invoke(Member("size", "kotlin.Collection.size")))
        // A listed name alone is not enough: the member must also be built in.
        assertFalse("not built in", p.invoke(Member("size", "my.List.size")))
        assertFalse("built in, nothing overridden", p.invoke(Member("size", "kotlin.collections.List.size")))
        val special = Member("size", "kotlin.Collection.size")
        // A built-in member passes when it overrides a member that passes.
        assertTrue("built in, overrides a special name", p.invoke(Member("size", "kotlin.collections.List.size", overridden = listOf(special))))
        assertFalse("built in, overrides no special name",
            p.invoke(Member("size", "kotlin.collections.List.size", overridden = listOf(Member("size", "my.List.size")))))
        assertFalse("listed name with a parameter, not built in", p.invoke(Member("size", "my.Collection.size", listOf(1))))
        // A plain Any argument is also accepted, and here it gives true.
        assertEquals(true, p.invoke(special as Any))
    }
}
