package com.renvozo.mtlab.vision;

/**
 * DetectResult is the base class of all detect routine result.
 */
public abstract class DetectResult {
}
