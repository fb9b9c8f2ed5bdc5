package com.renvozo.mtlab.vision;

import java.util.List;

/**
 * The result of detecting the animal in the detection frame
 */
public final class AnimalResult extends DetectResult {
    public final List<Animal> animals;

    /**
     * The list is stored by reference, not copied.
     */
    AnimalResult(List<Animal> animals
    ) {
        this.animals = animals;
    }
}
