/*
 * Predicate on test descriptors; getTests returns only the tests it accepts.
 */
package org.ow2.clif.storage.api;

import java.io.Serializable;

/**
 * Selects tests.
 */
public interface TestFilter extends Serializable {

  boolean accept(TestDescriptor test);
}
