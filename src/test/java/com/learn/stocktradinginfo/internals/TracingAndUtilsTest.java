/*
 * Covers three helpers. TracingComponentProcessor wraps Firebase component factories so a
 * ComponentRuntime still builds through them. CollectionUtils copies a collection by iterating it
 * instead of trusting size(). CollectionUtils also checks a session object's state before use.
 */
package com.learn.stocktradinginfo.internals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.tracing.TracedComponent;
import app.tracing.TracingComponentProcessor;
import app.util.CollectionUtils;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracingAndUtilsTest {

  @Test
  public void runtimeCreatesANamedComponentThroughTracedComponent() {
    // One component is named and built by a factory, and the other is a plain value with no name.
    ComponentRegistrar registrar = () -> Arrays.asList(
        Component.builder(String.class).name("greeting").factory(container -> "hello").build(),
        Component.of(7, Integer.class));
    // The named component's factory comes back as a TracedComponent, and the unnamed one still has
    // a null name.
    List<Component<?>> processed = new TracingComponentProcessor().processRegistrar(registrar);
    assertTrue(processed.get(0).getFactory() instanceof TracedComponent);
    assertNull(processed.get(1).getName());
    // Runnable::run runs the runtime's work on the calling thread. The wrapped factory must still
    // produce "hello", and the value component must still give 7.
    ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
        .addComponentRegistrar(registrar)
        .setProcessor(new TracingComponentProcessor())
        .build();
    assertEquals("hello", runtime.get(String.class));
    assertEquals(Integer.valueOf(7), runtime.get(Integer.class));
  }

  // A collection whose size() is wrong: toArray keeps exactly the elements its iterator gives.
  private static AbstractCollection<Object> claiming(int size, Object... items) {
    return new AbstractCollection<Object>() {
      @Override public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
      @Override public int size() { return size; }
    };
  }

  @Test
  public void toArrayCopiesWhatTheIteratorGives() {
    // An empty collection returns the shared EMPTY_ARRAY rather than a new array.
    assertSame(CollectionUtils.EMPTY_ARRAY, CollectionUtils.toArray(Collections.emptyList()));
    // size() claims 1 while the iterator yields 3, so the array grows to 3; claiming 4 with one
    // element trims it to 1.
    assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionUtils.toArray(claiming(1, "a", "b", "c")));
    assertArrayEquals(new Object[] {"a"}, CollectionUtils.toArray(claiming(4, "a")));
    // A target that is large enough is filled in place, and the slot after the last element is set
    // to null.
    String[] target = {"x", "x", "x"};
    assertSame(target, CollectionUtils.toArrayInto(Arrays.asList("a", "b"), target));
    assertArrayEquals(new String[] {"a", "b", null}, target);
    // A target that is too small gives a new array with the same component type, String[].
    Object[] grown = CollectionUtils.toArrayInto(Arrays.asList("a", "b"), new String[1]);
    assertEquals(String[].class, grown.getClass());
    assertArrayEquals(new String[] {"a", "b"}, grown);
  }

  @Test
  public void sessionChecksReportNotStartedBeforeFinished() {
    w6.k_2 session = new w6.k_2();
    // g alone gives the not-started message. With f set as well the finished message wins, and
    // with g cleared and f still set no exception is thrown.
    session.g = true;
    assertEquals("AdSession is not started",
        assertThrows(IllegalStateException.class, () -> CollectionUtils.throwIfNotStarted(session)).getMessage());
    session.f = true;
    assertEquals("AdSession is finished",
        assertThrows(IllegalStateException.class, () -> CollectionUtils.throwIfNotStarted(session)).getMessage());
    session.g = false;
    CollectionUtils.throwIfNotStarted(session);
    // A null value makes checkNotEmpty throw IllegalArgumentException whose message is the given
    // name.
    assertEquals("name", assertThrows(IllegalArgumentException.class,
        () -> CollectionUtils.checkNotEmpty(null, "name")).getMessage());
  }
}
