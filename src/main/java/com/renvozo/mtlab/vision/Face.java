/*
 * Describes one detected face: its box, its normalized landmark and ear points, head angles and
 * translation, a recognition code, a lip mask, and a set of categorical attributes decoded from
 * small integer ids. The constructor maps each id to an enum constant by its position in values().
 * This works because every enum in this class lists its constants with ids 0, 1, 2 and so on, in
 * order. Per-attribute confidences and face actions live in two sparse maps that start empty. The
 * package-private setters fill them after construction, and the public getters return 0 or false
 * for any key never set.
 */
package com.renvozo.mtlab.vision;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Face detection result, 2D key point position, head pose, 3D pose, gender,
 * age, facial feature point, and expression
 */
public final class Face {

    public final int faceId;

    public final RectF boundingBox;

    /**
     * Stored by reference. The constructor does not copy this list or the ear point lists, so
     * later changes to the caller's lists show through here.
     */
    public final List<PointF> normalizedPoints;

    /**
     * The constructor stores this flag and the two ear point lists independently and does not
     * check one against the other.
     */
    public final boolean hasEarInfo;

    public final List<PointF> normalizedLeftEarPoints;

    public final List<PointF> normalizedRightEarPoints;

    /**
     * Stored exactly as passed, with no range check, as is beauty below.
     */
    public final int age;

    public final Gender gender;

    public final Race race;

    public final Emotion emotion;

    public final Glasses glasses;

    public final int beauty;

    public final Eyelid eyelid;

    public final Mustache mustache;

    public final Cheek cheek;

    public final Jaw jaw;

    /**
     * The array is kept by reference, like the lip mask arrays below.
     */
    public final float[] frCode;

    public final int frId;

    public final int frFeatureVersion;

    /**
     * The lip mask gray bytes, width, height and matrix arrive together in the constructor and are
     * stored unchanged.
     */
    public final int lipMaskWidth, lipMaskHeight; //嘴唇mask宽度和高度

    public final float[] lipMaskMatrix; //嘴唇mask变换矩阵

    public final byte[] lipMaskGray; //嘴唇mask灰度数据



    /**
     * The three rotation angles and the three translation values are stored exactly as passed; no
     * unit conversion happens in this class.
     */
    public final float rollAngle;

    public final float yawAngle;

    public final float pitchAngle;

    public final float translateX;

    public final float translateY;

    public final float translateZ;


    /**
     * Filled only through setAttributeConfidence. An absent key reads back as 0 from
     * getAttributeConfidence.
     */
    private SparseArray<Float> attributeConfidences = new SparseArray<>();

    /**
     * Filled only through setFaceAction. An absent key reads back as false from getFaceAction.
     */
    private SparseBooleanArray faceActions = new SparseBooleanArray();

    /**
     * Integer attribute codes whose values are separate from the enum ids further down. For
     * example, MTFACE_ATTRIBUTE_EMOTION_SMILE is 8194 while Emotion.SMILE.id is 3, so the two
     * cannot be swapped for each other.
     */
    public static final int MTFACE_ATTRIBUTE_AGE = 1;
    public static final int MTFACE_ATTRIBUTE_BEAUTY = 2;
    public static final int MTFACE_ATTRIBUTE_GENDER_FEMALE = 3;
    public static final int MTFACE_ATTRIBUTE_GENDER_MALE = 4;
    public static final int MTFACE_ATTRIBUTE_RACE_WHITE = 10;
    public static final int MTFACE_ATTRIBUTE_RACE_YELLOW = 11;
    public static final int MTFACE_ATTRIBUTE_RACE_BLACK = 12;
    public static final int MTFACE_ATTRIBUTE_RACE_INDIA_NORTH = 13;
    public static final int MTFACE_ATTRIBUTE_RACE_INDIA_SOUTH = 14;
    public static final int MTFACE_ATTRIBUTE_RACE_SOUTHEST_ASIA = 15;

    public static final int MTFACE_ATTRIBUTE_CHEEK_HIGH = 30;
    public static final int MTFACE_ATTRIBUTE_CHEEK_FLAT = 31;
    public static final int MTFACE_ATTRIBUTE_LEFT_EYELID_SINGLE = 32;
    public static final int MTFACE_ATTRIBUTE_LEFT_EYELID_DOUBLE = 33;
    public static final int MTFACE_ATTRIBUTE_LEFT_EYELID_DOUBLE_INSIDE = 34;
    public static final int MTFACE_ATTRIBUTE_RIGHT_EYELID_SINGLE = 35;
    public static final int MTFACE_ATTRIBUTE_RIGHT_EYELID_DOUBLE = 36;
    public static final int MTFACE_ATTRIBUTE_RIGHT_EYELID_DOUBLE_INSIDE = 37;

    public static final int MTFACE_ATTRIBUTE_JAW_SQUARE = 20;
    public static final int MTFACE_ATTRIBUTE_JAW_SHARP = 21;
    public static final int MTFACE_ATTRIBUTE_JAW_ROUND = 22;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_TYPE_NO_MUSTACHE = 4097;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_TYPE_STUBBLE = 4098;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_TYPE_HAVE_MUSTACHE = 4099;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_SHAPE_HALF_GOATEE = 4112;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_SHAPE_FULL_GOATEE = 4113;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_SHAPE_PENCIL_THIN = 4114;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_SHAPE_FULL_BEARD = 4115;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_SHAPE_WHISKER = 4116;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_LENGTH_SHORT = 4144;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_LENGTH_MIDDLE = 4145;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_LENGTH_LONG = 4146;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_THICKNESS_THIN = 4160;
    public static final int MTFACE_ATTRIBUTE_MUSTACHE_THICKNESS_THICK = 4161;

    public static final int MTFACE_ATTRIBUTE_EMOTION_SAD = 8192;
    public static final int MTFACE_ATTRIBUTE_EMOTION_NEUTRAL = 8193;
    public static final int MTFACE_ATTRIBUTE_EMOTION_SMILE = 8194;
    public static final int MTFACE_ATTRIBUTE_EMOTION_LAUGH = 8195;
    public static final int MTFACE_ATTRIBUTE_EMOTION_SURPRISE = 8196;
    public static final int MTFACE_ATTRIBUTE_EMOTION_FEAR = 8197;
    public static final int MTFACE_ATTRIBUTE_EMOTION_ANGRY = 8198;
    public static final int MTFACE_ATTRIBUTE_EMOTION_DISGUST = 8199;

    public static final int MTFACE_ATTRIBUTE_GLASSES_TYPE_NO_GLASSES = 12288;
    public static final int MTFACE_ATTRIBUTE_GLASSES_TYPE_NORMALGLASSES = 12289;
    public static final int MTFACE_ATTRIBUTE_GLASSES_TYPE_SUNGLASSES = 12290;
    public static final int MTFACE_ATTRIBUTE_GLASSES_SHAPE_OTHER_SHAPES = 12291;
    public static final int MTFACE_ATTRIBUTE_GLASSES_SHAPE_SQUARE = 12292;
    public static final int MTFACE_ATTRIBUTE_GLASSES_SHAPE_CIRCLE = 12293;
    public static final int MTFACE_ATTRIBUTE_GLASSES_FRAME_NO_FRAME = 12294;
    public static final int MTFACE_ATTRIBUTE_GLASSES_FRAME_FULL_FRAME = 12295;
    public static final int MTFACE_ATTRIBUTE_GLASSES_FRAME_HALF_FRAME = 12296;
    public static final int MTFACE_ATTRIBUTE_GLASSES_THICKNESS_THIN = 12297;
    public static final int MTFACE_ATTRIBUTE_GLASSES_THICKNESS_THICK = 12304;
    public static final int MTFACE_ATTRIBUTE_GLASSES_SIZE_LARGE = 12305;
    public static final int MTFACE_ATTRIBUTE_GLASSES_SIZE_SMALL = 12306;

    /**
     * Has source retention and no members, so it leaves nothing in compiled classes and by itself
     * does not limit which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FaceFeature {
    }

    /**
     * Action codes 1 to 11 overlap numerically with attribute codes such as MTFACE_ATTRIBUTE_AGE.
     * Because faceActions and attributeConfidences are separate maps, a shared number never
     * collides.
     */
    public static final int MTFACE_ACTION_LEFT_EYE_CLOSE = 1;
    public static final int MTFACE_ACTION_RIGHT_EYE_CLOSE = 2;
    public static final int MTFACE_ACTION_EYEBROW_RAISE = 3;
    public static final int MTFACE_ACTION_MOUTH_OPEN = 4;
    public static final int MTFACE_ACTION_DUCK_FACE = 5;
    public static final int MTFACE_ACTION_NOD = 6;
    public static final int MTFACE_ACTION_HEAD_TURN_LEFT = 7;
    public static final int MTFACE_ACTION_HEAD_TURN_RIGHT = 8;
    public static final int MTFACE_ACTION_HEAD_UP = 9;
    public static final int MTFACE_ACTION_HEAD_DOWN = 10;
    public static final int MTFACE_ACTION_EYE_BLINK = 11;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FaceAction {
    }

    /**
     * Each enum id argument must be a valid position in that enum's values(). For example,
     * genderId 2 gives FEMALE, while genderId 3 throws ArrayIndexOutOfBoundsException and no Face
     * is created. Lists and arrays are stored without copying.
     */
    Face(int faceId, RectF boundingBox,
         List<PointF> normalizedPoints, int age, int genderId, int RaceId,
         int EmotionId, int GlassesTypeId, int GlassesShapeId, int GlassesFrameId, int GlassesThicknessId, int GlassesSizeId,
         int beauty,
         int LeftEyelidId, int rightEyelidId,
         int MustacheTypeId, int MustacheLengthId, int MustacheShapeId, int MustacheThicknessId,
         int CheekId, int JawId,
         boolean hasEarInfo, List<PointF> normalizedLeftEarPoints, List<PointF> normalizedRightEarPoints,
         float[] frCode,
         int frId, int frFeatureVersion,
         byte[] lipMaskGray, int lipMaskWidth, int lipMaskHeight,
         float[] lipMaskMatrix,
         float rollAngle, float yawAngle, float pitchAngle,
         float translateX, float translateY, float translateZ
    ) {
        this.faceId = faceId;

        this.boundingBox = boundingBox;

        this.normalizedPoints = normalizedPoints;
        this.hasEarInfo = hasEarInfo;
        this.normalizedLeftEarPoints = normalizedLeftEarPoints;
        this.normalizedRightEarPoints = normalizedRightEarPoints;
        this.age = age;
        this.gender = Gender.values()[genderId];
        this.race = Race.values()[RaceId];
        this.emotion = Emotion.values()[EmotionId];


        // Glasses, Eyelid and Mustache are fresh holder objects whose fields are filled right
        // here. For example, GlassesTypeId 3 maps to Glasses.Type.Sunglasses and GlassesShapeId 4
        // maps to CIRCLE.
        this.glasses = new Glasses();
        this.glasses.type = Glasses.Type.values()[GlassesTypeId];
        this.glasses.shape = Glasses.Shape.values()[GlassesShapeId];
        this.glasses.frame = Glasses.Frame.values()[GlassesFrameId];
        this.glasses.thickness = Glasses.Thickness.values()[GlassesThicknessId];
        this.glasses.size = Glasses.Size.values()[GlassesSizeId];

        this.beauty = beauty;

        this.eyelid = new Eyelid();
        // Both eyes share Eyelid.Type, so LeftEyelidId 1 and rightEyelidId 2 give SINGLE_EYELID
        // and DOUBLE_EYELID.
        this.eyelid.leftType = Eyelid.Type.values()[LeftEyelidId];
        this.eyelid.rightType = Eyelid.Type.values()[rightEyelidId];

        this.mustache = new Mustache();
        // MustacheShapeId accepts 0 to 6, a wider range than the other three mustache ids, which
        // stop at 3 or 4.
        this.mustache.type = Mustache.Type.values()[MustacheTypeId];
        this.mustache.length = Mustache.Length.values()[MustacheLengthId];
        this.mustache.shape = Mustache.Shape.values()[MustacheShapeId];
        this.mustache.thickness = Mustache.Thickness.values()[MustacheThicknessId];

        // CheekId must be 0 to 2 and JawId must be 0 to 3.
        this.cheek = Cheek.values()[CheekId];
        this.jaw = Jaw.values()[JawId];

        this.frCode = frCode;
        this.frId = frId;
        this.frFeatureVersion = frFeatureVersion;

        this.lipMaskGray = lipMaskGray;
        this.lipMaskWidth = lipMaskWidth;
        this.lipMaskHeight = lipMaskHeight;

        this.lipMaskMatrix = lipMaskMatrix;


        this.rollAngle = rollAngle;
        this.yawAngle = yawAngle;
        this.pitchAngle = pitchAngle;

        this.translateX = translateX;
        this.translateY = translateY;
        this.translateZ = translateZ;

    }

    /**
     * Checks for the key first, so a missing attribute and a stored null both yield 0. For
     * example, after setAttributeConfidence(2, 0.8f), a call with 2 returns 0.8 and a call with 3
     * returns 0. A stored 0 cannot be told apart from an absent key.
     */
    public float getAttributeConfidence(int faceFeature) {
        // 返回 0.0 为未检测
        int index = attributeConfidences.indexOfKey(faceFeature);
        float confidence = 0;
        if (index >= 0) {
            Float temp = attributeConfidences.get(faceFeature);
            if (temp != null) {
                confidence = temp;
            }
        }
        return confidence;
    }

    /**
     * Returns the stored flag when the action was set and false otherwise, so an action never set
     * reads the same as one set to false.
     */
    public boolean getFaceAction(int faceAction) {
        return faceActions.indexOfKey(faceAction) >= 0 ? faceActions.get(faceAction) : false;
    }

    /**
     * A second call with the same key replaces the earlier confidence.
     */
    void setAttributeConfidence(int faceFeature, float confidence) {
        attributeConfidences.put(faceFeature, confidence);
    }

    /**
     * A second call with the same action replaces the earlier flag.
     */
    void setFaceAction(int faceAction, boolean bEnable) {
        faceActions.put(faceAction, bEnable);
    }

    /**
     * NONE sits at position 0, so genderId 0 decodes to NONE rather than to a gender.
     */
    public enum Gender {
        NONE(0),
        MALE(1),
        FEMALE(2);

        public final int id;

        Gender(int id) {
            this.id = id;
        }
    }

    /**
     * Seven constants, so RaceId must be 0 to 6.
     */
    public enum Race {
        NONE(0),
        WHITE(1),
        ASIAN(2),
        BLACK(3),
        NORTHERN_INDIAN(4),
        SOUTHERN_INDIA(5),
        SOUTHEAST_ASIAN(6);

        public final int id;

        Race(int id) {
            this.id = id;
        }
    }

    /**
     * Nine constants, so EmotionId must be 0 to 8.
     */
    public enum Emotion {
        NONE(0),
        SAD(1),
        NEUTRAL(2),
        SMILE(3),
        LAUGH(4),
        SURPRISE(5),
        FEAR(6),
        ANGRY(7),
        DISGUST(8);

        public final int id;

        Emotion(int id) {
            this.id = id;
        }

    }

    /**
     * Holds five independent glasses attributes. Each of their enums reserves 0 for NONE and 1 for
     * NO_GLASS, so actual type, shape, frame, thickness and size values start at 2.
     */
    public static class Glasses {
        Type type;
        Shape shape;
        Frame frame;
        Thickness thickness;
        Size size;

        public enum Type {
            NONE(0), NO_GLASS(1), Normal(2), Sunglasses(3);
            public final int id;

            Type(int id) {
                this.id = id;
            }
        }

        public enum Shape {
            NONE(0), NO_GLASS(1), OTHER_SHAPE(2), SQUARE(3), CIRCLE(4);
            public final int id;

            Shape(int id) {
                this.id = id;
            }
        }

        public enum Frame {
            NONE(0), NO_GLASS(1), NO_FRAME(2), FULL_FRAME(3), HALF_FRAME(4);
            public final int id;

            Frame(int id) {
                this.id = id;
            }
        }

        public enum Thickness {
            NONE(0), NO_GLASS(1), THIN(2), THICK(3);
            public final int id;

            Thickness(int id) {
                this.id = id;
            }
        }

        public enum Size {
            NONE(0), NO_GLASS(1), LARGE(2), SMALL(3);
            public final int id;

            Size(int id) {
                this.id = id;
            }
        }
    }

    /**
     * One Type enum serves both eyes, and each eye is decoded separately.
     */
    public static class Eyelid {
        Type leftType;
        Type rightType;

        public enum Type {
            NONE(0),
            SINGLE_EYELID(1),
            DOUBLE_EYELID(2),
            DOUBLE_EYELID_INSIDE(3);

            public final int id;

            Type(int id) {
                this.id = id;
            }
        }
    }

    /**
     * Each mustache enum reserves 0 for NONE and 1 for NO_MUSTACHE, so the described styles start
     * at 2.
     */
    public static class Mustache {
        Type type;
        Length length;
        Shape shape;
        Thickness thickness;

        public enum Type {
            NONE(0), NO_MUSTACHE(1), STUBBLE(2), BEARD(3);
            public final int id;

            Type(int id) {
                this.id = id;
            }
        }

        public enum Shape {
            NONE(0), NO_MUSTACHE(1),
            HALF_GOATEE(2), FULL_GOATEE(3), PENCILTHIN(4), FULL_BEARD(5),
            WHISKER(6);
            public final int id;

            Shape(int id) {
                this.id = id;
            }
        }

        public enum Length {
            NONE(0), NO_MUSTACHE(1),
            SHORT(2), MIDDLE(3), LONG(4);
            public final int id;

            Length(int id) {
                this.id = id;
            }
        }

        public enum Thickness {
            NONE(0), NO_MUSTACHE(1),
            THIN(2), THICK(3);
            public final int id;

            Thickness(int id) {
                this.id = id;
            }
        }
    }


    public enum Cheek {
        NONE(0),
        HIGH_CHEEKBONES(1),
        FLAT_CHEEKBONES(2);

        public final int id;

        Cheek(int id) {
            this.id = id;
        }
    }

    public enum Jaw {
        NONE(0),
        SQUARE(1),
        SHARP(2),
        ROUND(3);

        public final int id;

        Jaw(int id) {
            this.id = id;
        }
    }
}
