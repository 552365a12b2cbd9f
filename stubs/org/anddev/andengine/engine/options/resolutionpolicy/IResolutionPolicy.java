/* Stand-in for AndEngine GLES1 (no registry serves it): draws nothing, keeps the state the game reads back. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Declares no onMeasure, unlike AndEngine's interface.
 */
public interface IResolutionPolicy {
}
