/*
 * Empty interface in the score API package; it declares no methods.
 */
package com.pu.resources.api.score;

public interface ScoreInterface {
}
