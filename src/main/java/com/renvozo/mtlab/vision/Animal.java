/*
 * Holds one detected animal: an id, its species, a score, a bounding box and landmark points, all
 * fixed at construction. The constructor turns the raw species id into a Species through fromId,
 * so an unknown id fails while the object is being built.
 */
package com.renvozo.mtlab.vision;

import android.graphics.PointF;
import android.graphics.RectF;

import java.security.InvalidParameterException;
import java.util.List;

/**
 * Animal info & landmark information
 */

public final class Animal {
    public final int id;
    public final Species species;
    public final float score;
    public final RectF boundingBox;
    public final List<PointF> normalizedPoints;

    Animal(int id, int SpeciesId,
           float score, RectF boundingBox, List<PointF> normalizedPoints
    ) {
        this.id = id;

        this.species = Species.fromId(SpeciesId);

        this.score = score;
        this.boundingBox = boundingBox;

        this.normalizedPoints = normalizedPoints;

    }

    public enum Species {
        NONE(0),
        CAT(1),
        DOG(2);

        public final int id;

        Species(int id) {
            this.id = id;
        }

        /**
         * Scans the three constants in order for a matching id. For example, 2 returns DOG, while
         * 5 matches none and throws InvalidParameterException with the value in its message.
         */
        static Species fromId(int id) {
            for (Species species : Species.values()) {
                if (species.id == id) return species;
            }
            throw new InvalidParameterException("Unexpected value for native DetectAnimalMode"
                    + ", value=" + id);
        }
    }
}
