/*
 * Builds a native detection configuration. Builder collects the source, preview size, orientation,
 * detection and processing modes, and build() creates a native object and pushes every value into
 * it through JNI setters in one pass. Each nested enum carries the integer code that crosses into
 * native code, and its fromNativeCode turns an integer read back from native code into a constant.
 * Face detection differs: the builder ORs several DetectFaceMode codes into one int mask, which is
 * stored and read back as a raw int. The native object lives behind nativeHandle until release()
 * or finalize() destroys it, while the static support checks need no instance.
 */
package com.renvozo.mtlab.mtarkit;

import com.renvozo.mtlab.mtarkit.util.Size;

import java.security.InvalidParameterException;

/**
 * 检测配置
 */
public class Config {
    /**
     * 源图片模式：OES 和2D纹理、Yuv（RGBA、BGRA、NV21、NV12）
     */
    public enum SourceMode {
        /**
         * 输入源为 OES 纹理
         */
        TEXTURE_OES(0),
        /**
         * 输入源为 Raw 数据
         */
        RAW_IMAGE(1),
        /**
         * 输入源为 2D 纹理
         */
        TEXTURE_2D(2);
        /**
         * Codes are 0, 1 and 2. Unlike the other enums, this code is public, and it is what
         * nativeSetSourceMode receives.
         */
        public final int nativeCode;

        SourceMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals the
         * argument, so the cost grows with the number of constants. Any other int, such as 3 here,
         * throws InvalidParameterException, which is an IllegalArgumentException, so getSourceMode
         * throws too. The other enums use the same lookup.
         */
        static SourceMode fromNativeCode(int nativeCode) {
            for (SourceMode value : SourceMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + SourceMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * 检测模式
     */
    public enum DetectMode {
        /**
         * 静态图片模式,适合连续性不强的图片
         */
        IMAGE(0),
        /**
         * 视频模式,适合视频及相机连续帧数据
         */
        VIDEO(1),
        /**
         * 图片和视频模式
         */
        VIDEO_IMAGE(2),;

        /**
         * Codes 0 to 2 name exactly one mode each and are not bit flags; the Builder stores a
         * single DetectMode.
         */
        final int nativeCode;

        DetectMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        static DetectMode fromNativeCode(int nativeCode) {
            for (DetectMode value : DetectMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + DetectMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * Codes are FAST = 6 (bits 1|2), NORMAL = 1|2|4 = 7 and ACCURATE = 8, so NORMAL holds all of
     * FAST's bits plus bit 0, and ACCURATE shares none. The Builder sends one constant, and
     * fromNativeCode matches only these exact values, so a native value such as 14 would throw.
     */
    public enum PerformanceMode {
        /**
         * 快速模式，相对较快的执行检测策略，识别速度快，可能会影响识别精确度
         */
        FAST(6),
        /**
         * 平衡模式，执行检测时在准确度和速度方面提供平衡，大部分图片建议采用此模式
         */
        NORMAL(1 << 0 | 1 << 1 | 1 << 2),
        /**
         * 高精度模式，使用全量检测的方式，比较耗时，但是可能获取到更全面的结果，在某些图片上面识别率会比较高
         */
        ACCURATE(1 << 3);
        final int nativeCode;

        PerformanceMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        static PerformanceMode fromNativeCode(int nativeCode) {
            for (PerformanceMode value : PerformanceMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + PerformanceMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * 人脸检测模式，不同的多个特征可以叠加检测
     */
    public enum DetectFaceMode {
        /**
         * 不进行任何人脸检测
         */
        DISABLED(0),
        /**
         * 获取人脸矩形框
         */
        RECTANGLES(1 << 0),
        /**
         * 获取人脸关键点及矩形位置
         */
        LANDMARKS(1 << 0 | 1 << 1),
        /**
         * 获取所有特征点信息
         */
        FEATURES(0xFFFFFFFF),
        /**
         * 获取年龄段信息
         */
        FEATURES_AGE(1 << 0 | 1 << 1 | 1 << 2),
        /**
         * 获取性别信息
         */
        FEATURES_GENDER(1 << 0 | 1 << 1 | 1 << 3),
        /**
         * 获取人种信息
         */
        FEATURES_RACE(1 << 0 | 1 << 1 | 1 << 4),
        /**
         * 获取表情信息
         */
        FEATURES_EMOTION(1 << 0 | 1 << 1 | 1 << 5),
        /**
         * 获取眼镜信息
         */
        FEATURES_GLASSES(1 << 0 | 1 << 1 | 1 << 6),
        /**
         * 美颜美形组
         */
        FEATURES_BEAUTY(1 << 0 | 1 << 1 | 1 << 7),
        /**
         * 检测人脸上下眼睑轮廓信息
         */
        FEATURES_EYELID(1 << 0 | 1 << 1 | 1 << 8),
        /**
         * 检测人脸胡子、络腮胡轮廓
         */
        FEATURES_MUSTACHE(1 << 0 | 1 << 1 | 1 << 9),
        /**
         * 检测人脸脸颊轮廓信息
         */
        FEATURES_CHEEK(1 << 0 | 1 << 1 | 1 << 10),
        /**
         * 检测人脸双侧耳朵轮廓信息
         */
        FEATURES_EAR(1 << 0 | 1 << 1 | 1 << 11),
        /**
         * 检测面部下颌轮廓信息
         */
        FEATURES_JAW(1 << 0 | 1 << 1 | 1 << 12),
        /**
         * 检测人脸脖颈轮廓信息
         */
        FEATURES_NECK(1 << 0 | 1 << 1 | 1 << 13),
        /**
         * 人脸识别
         */
        FEATURES_FACE_RECOGNIZE(1 << 0 | 1 << 1 | 1 << 14),
        /**
         * 检测嘴唇轮廓信息
         */
        FEATURES_LIPS(1 << 0 | 1 << 1 | 1 << 15),
        /**
         * 检测人脸局部信息，比如眉毛、眼珠等
         */
        FEATURES_FACE_PART(1 << 0 | 1 << 1 | 1 << 16),
        /**
         * 检测人脸动作信息
         */
        FEATURES_FACE_ACTION(1 << 0 | 1 << 1 | 1 << 17);
        /**
         * Every FEATURES_* value except FEATURES holds the LANDMARKS bits (1|2 = 3) plus one extra
         * bit from 2 to 17, e.g. FEATURES_NECK = 3 | 8192 = 8195. FEATURES is 0xFFFFFFFF, which is
         * -1 as a Java int with all 32 bits set, so ORing it with anything gives -1.
         */
        final int nativeCode;

        DetectFaceMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        /**
         * Only a single constant matches. A mask that Builder.setDetectFaceMode built from several
         * modes, e.g. AGE|GENDER = 7|11 = 15, matches none, so getDetectFaceMode returns the mask.
         */
        static DetectFaceMode fromNativeCode(int nativeCode) {
            for (DetectFaceMode value : DetectFaceMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + DetectFaceMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * 人体检测模式
     */
    public enum DetectBodyMode {
        /**
         * 不检测人体
         */
        DISABLED(0),
        /**
         * 检测人体轮廓
         */
        CONTOUR(1 << 1),
        /**
         * 检测人体骨骼点
         */
        POSE(1 << 2),
        /**
         * 检测人体框
         */
        BOUND(1 << 3),
        /**
         * 检测肩部关键点
         */
        SHOULDER(1 << 4),
        /**
         * CONTOUR, POSE, BOUND and SHOULDER are the single bits 2, 4, 8 and 16, so they can be
         * ORed together; bit 0 is unused. Mix starts at -1, with all bits set, and its code can be
         * replaced through setMixBodyMode.
         */
        Mix(-1);
        /**
         * 底层需要code为整型，方便多个模式可以叠加检测
         */
        int code;

        DetectBodyMode(int code) {
            this.code = code;
        }

        /**
         * Compares against each constant's current code, not its declared one. After
         * Mix.setMixBodyMode(6), a native 6 returns Mix. If a constant is set to a code an earlier
         * constant already has, such as 2, the earlier one, CONTOUR, is returned.
         */
        static DetectBodyMode fromNativeCode(int nativeCode) {
            for (DetectBodyMode value : DetectBodyMode.values()) {
                if (value.code == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + DetectBodyMode.class.getSimpleName() + ", value=" + nativeCode);
        }

        public int getCode() {
            return code;
        }

        /**
         * 设置混合人体检测模式的code
         *
         * @param code 混合模式
         */
        public void setMixBodyMode(int code) {
            // code is not final, and an enum constant is a single shared instance. This assignment
            // therefore changes the value that every holder of this constant sees, including later
            // builds, isSdkSupportDetectBodyMode and fromNativeCode. Example:
            // Mix.setMixBodyMode(CONTOUR.getCode() | POSE.getCode()) sets 2|4 = 6.
            this.code = code;
        }
    }

    /**
     * 分割检测模式
     */
    public enum DetectSegmentMode {
        /**
         * 不检测分割
         */
        DISABLED(0),
        /**
         * 检测头发的索引
         */
        HAIR(1),
        /**
         * 检测半身人像
         */
        HALF_BODY(2),
        /**
         * 检测全身人像
         */
        WHOLE_BODY(3),
        /**
         * 检测天空索引
         */
        SKY(4),
        /**
         * 检测皮肤索引
         */
        SKIN(5),
        BODY_DETECT(6);
        /**
         * Codes run 0 to 6 in sequence and are not bit flags, so a config carries exactly one
         * segment mode.
         */
        final int nativeCode;

        DetectSegmentMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        static DetectSegmentMode fromNativeCode(int nativeCode) {
            for (DetectSegmentMode value : DetectSegmentMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + DetectBodyMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * 手势检测模式
     */
    public enum DetectHandMode {
        /**
         * 不检测手势
         */
        DISABLED(0),
        /**
         * 检测手势模式
         */
        GESTURES(1);
        /**
         * Only 0 and 1 exist, so fromNativeCode throws for any other value read back.
         */
        final int nativeCode;

        DetectHandMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        static DetectHandMode fromNativeCode(int nativeCode) {
            for (DetectHandMode value : DetectHandMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + DetectHandMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * 动物检测模式
     */
    public enum DetectAnimalMode {
        /**
         * 不检测动物
         */
        DISABLED(0), ANIMAL(1);
        final int nativeCode;

        DetectAnimalMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        static DetectAnimalMode fromNativeCode(int nativeCode) {
            for (DetectAnimalMode value : DetectAnimalMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + DetectAnimalMode.class.getSimpleName() + ", value=" + nativeCode);
        }
    }

    /**
     * 图片处理模式
     */
    public enum ImageProcessingMode {
        /**
         * 不需要图片处理
         */
        DISABLED(0),
        /**
         * 人脸超级高清
         */
        FACE_HD(1),
        /**
         * 人脸超级高清（AR）
         */
        FACE_HD_AR(1 << 1);
        /**
         * FACE_HD is 1 and FACE_HD_AR is 2, which are separate bits, but the Builder stores one
         * constant, so only one of them reaches native code per Config.
         */
        final int nativeCode;

        ImageProcessingMode(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        static ImageProcessingMode fromNativeCode(int nativeCode) {
            for (ImageProcessingMode value : ImageProcessingMode.values()) {
                if (value.nativeCode == nativeCode) {
                    return value;
                }
            }
            throw new InvalidParameterException("Unexpected value for native "
                    + Config.ImageProcessingMode.class.getSimpleName() + ", value=" + nativeCode);
        }

    }

    /**
     * Value returned by nativeCreate and passed to every native getter and setter; 0 means no
     * native object, either destroyed or never created. It is package-private, so other classes in
     * this package can pass it along.
     */
    long nativeHandle;

    /**
     * 是否支持身体美颜
     *
     * @return true为支持
     */
    public static boolean isDeviceSupportBodyBeauty() {
        // Static and handle-free, so it can be asked before any Config is built. The other static
        // checks likewise only forward one enum code.
        return nativeIsDeviceSupportBodyBeauty();
    }

    /**
     * 判断设备是否支持分割模式（硬件支持）
     *
     * @param segmentMode 分割模式
     * @return true 为支持，false 为不支持
     */
    public static boolean isDeviceSupported(DetectSegmentMode segmentMode) {
        return nativeIsDeviceSupported(segmentMode.nativeCode);
    }

    /**
     * 判断SDK是否支持动物检测模式
     *
     * @param animalMode 动物检测模式
     * @return true为支持，false 为不支持
     */
    public static boolean isSdkSupportDetectAnimalMode(DetectAnimalMode animalMode) {
        return nativeIsSdkSupportDetectAnimalMode(animalMode.nativeCode);
    }

    /**
     * 判断SDK是否支持人体检测模式
     *
     * @param bodyMode 人体检测模式
     * @return true为支持，false 为不支持
     */
    public static boolean isSdkSupportDetectBodyMode(DetectBodyMode bodyMode) {
        // Sends the body constant's current code, so Mix is checked with whatever mask
        // setMixBodyMode last stored, or -1 if none.
        return nativeIsSdkSupportDetectBodyMode(bodyMode.code);
    }

    /**
     * 判断SDK是否支持人脸检测模式
     *
     * @param faceMode 人脸检测模式
     * @return true为支持，false 为不支持
     */
    public static boolean isSdkSupportDetectFaceMode(DetectFaceMode faceMode) {
        // Takes a single constant's code, not a combined mask such as the one setDetectFaceMode
        // builds.
        return nativeIsSdkSupportDetectFaceMode(faceMode.nativeCode);
    }

    /**
     * 判断SDK是否支持手势检测模式
     *
     * @param handMode 手势检测模式
     * @return true为支持，false 为不支持
     */
    public static boolean isSdkSupportDetectHandMode(DetectHandMode handMode) {
        return nativeIsSdkSupportDetectHandMode(handMode.nativeCode);
    }

    /**
     * 判断SDK是否支持分割检测模式
     *
     * @param segmentMode 分割模式
     * @return true为支持，false 为不支持
     */
    public static boolean isSdkSupportDetectSegmentMode(DetectSegmentMode segmentMode) {
        return nativeIsSdkSupportDetectSegmentMode(segmentMode.nativeCode);
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs on the garbage collector's finalizer thread. The non-zero check plus the reset to 0
        // means an object already freed by release() is not destroyed a second time.
        if (nativeHandle != 0) {
            nativeDestroy(nativeHandle);
            nativeHandle = 0;
        }
        super.finalize();
    }

    /**
     * The getters read from native code and convert back through fromNativeCode, except
     * getDetectFaceMode, which returns the face mask as set. After release they pass handle 0.
     */
    public DetectAnimalMode getDetectAnimalMode() {
        return DetectAnimalMode.fromNativeCode(nativeGetDetectAnimalMode(nativeHandle));
    }

    public DetectBodyMode getDetectBodyMode() {
        // The body code read back is matched against the constants' current codes, so the result
        // can depend on setMixBodyMode calls made after build().
        return DetectBodyMode.fromNativeCode(nativeGetDetectBodyMode(nativeHandle));
    }

    /**
     * Returns the raw OR-ed mask, e.g. 33027 for LIPS plus EYELID, which no single DetectFaceMode
     * constant equals.
     */
    public int getDetectFaceMode() {
        return nativeGetDetectFaceMode(nativeHandle);
    }

    public DetectHandMode getDetectHandMode() {
        return DetectHandMode.fromNativeCode(nativeGetDetectHandMode(nativeHandle));
    }

    public DetectMode getDetectMode() {
        return DetectMode.fromNativeCode(nativeGetDetectMode(nativeHandle));
    }

    public DetectSegmentMode getDetectSegmentMode() {
        return DetectSegmentMode.fromNativeCode(nativeGetDetectSegmentMode(nativeHandle));
    }

    public PerformanceMode getPerformanceMode() {
        return PerformanceMode.fromNativeCode(nativeGetPerformanceMode(nativeHandle));
    }

    public Size getPreviewSize() {
        return nativeGetPreviewSize(nativeHandle);
    }

    public SourceMode getSourceMode() {
        return SourceMode.fromNativeCode(nativeGetSourceMode(nativeHandle));
    }

    /**
     * 释放 native 配置占用的内存，主动调用后 finalize 不会重复释放
     */
    public void release() {
        // Calling this again is a no-op because the handle is already 0.
        if (nativeHandle != 0) {
            nativeDestroy(nativeHandle);
            nativeHandle = 0;
        }
    }

    private Config(
            String modelPath,
            SourceMode sourceMode,
            Size previewSize,
            int previewExif,
            DetectMode detectMode,
            int detectFaceMode,
            PerformanceMode performanceMode,
            DetectBodyMode detectBodyMode,
            DetectSegmentMode detectSegmentMode,
            DetectHandMode detectHandMode,
            DetectAnimalMode detectAnimalMode,
            ImageProcessingMode imageProcessingMode,
            long reservedInterface) {
        // The native object must exist before any setter runs, because every setter below takes
        // the handle it returns.
        nativeHandle = nativeCreate();
        nativeSetModelPath(nativeHandle, modelPath);
        // A null sourceMode, previewSize or other enum argument throws NullPointerException at its
        // dereference. The Builder has defaults for every field except sourceMode and previewSize,
        // which come only from its constructor or setters.
        nativeSetSourceMode(nativeHandle, sourceMode.nativeCode);
        nativeSetPreviewSize(nativeHandle, previewSize.width, previewSize.height);
        nativeSetPreviewExif(nativeHandle, previewExif);
        nativeSetDetectMode(nativeHandle, detectMode.nativeCode);
        // Passed as a plain int mask, so several face modes arrive in one call.
        nativeSetDetectFaceMode(nativeHandle, detectFaceMode);
        nativeSetPerformanceMode(nativeHandle, performanceMode.nativeCode);
        // The body code is read at this moment, so setMixBodyMode calls made later do not change
        // what this config sent.
        nativeSetDetectBodyMode(nativeHandle, detectBodyMode.code);
        nativeSetDetectSegmentMode(nativeHandle, detectSegmentMode.nativeCode);
        nativeSetDetectHandMode(nativeHandle, detectHandMode.nativeCode);
        nativeSetDetectAnimalMode(nativeHandle, detectAnimalMode.nativeCode);
        nativeSetImageProcessingMode(nativeHandle, imageProcessingMode.nativeCode);
        // Forwarded unchanged; it stays 0 unless setReservedInterface was called.
        nativeSetReservedInterface(nativeHandle, reservedInterface);
    }

    /**
     * Config类建造者
     */
    public static class Builder {

        /**
         * Builder fields hold plain Java values until build(); nothing touches native code before
         * then.
         */
        private SourceMode sourceMode;

        private Size previewSize;

        /**
         * Defaults to ORIENTATION_UP (1) from MTARImage.
         */
        private int previewExif = MTARImage.ORIENTATION_UP;

        private DetectMode detectMode = DetectMode.VIDEO;

        private PerformanceMode performanceMode = PerformanceMode.NORMAL;

        /**
         * Starts at DISABLED's code 0 and only ever grows, because setDetectFaceMode ORs into it.
         */
        private int detectFaceMode = DetectFaceMode.DISABLED.nativeCode;

        private DetectBodyMode detectBodyMode = DetectBodyMode.DISABLED;

        private DetectSegmentMode detectSegmentMode = DetectSegmentMode.DISABLED;

        private DetectHandMode detectHandMode = DetectHandMode.DISABLED;

        private DetectAnimalMode detectAnimalMode = DetectAnimalMode.DISABLED;

        private ImageProcessingMode imageProcessingMode = ImageProcessingMode.DISABLED;

        private String modelPath = "models";

        private long reservedInterface = 0;

        /**
         * Does no checks; only setPreviewSize rejects negative sides, so values given here reach
         * native code as they are.
         */
        public Builder(SourceMode sourceMode, Size previewSize, DetectMode detectMode, String modelPath) {
            this.sourceMode = sourceMode;
            this.previewSize = previewSize;
            this.detectMode = detectMode;
            this.modelPath = modelPath;
        }

        /**
         * Each call creates a new native object, so one Builder can produce several Configs. Each
         * Config owns its own handle and must be released on its own. The accumulated face mask
         * carries over into every later build.
         */
        public Config build() {
            return new Config(modelPath, sourceMode, previewSize, previewExif, detectMode,
                    detectFaceMode, performanceMode, detectBodyMode, detectSegmentMode,
                    detectHandMode, detectAnimalMode, imageProcessingMode, reservedInterface);
        }

        public Builder setDetectAnimalMode(DetectAnimalMode detectAnimalMode) {
            this.detectAnimalMode = detectAnimalMode;
            return this;
        }

        public Builder setDetectBodyMode(DetectBodyMode detectBodyMode) {
            // Stores the constant itself; its code is read only when build() runs.
            this.detectBodyMode = detectBodyMode;
            return this;
        }

        /**
         * ORs each mode's code into the existing mask, so repeated calls add and never clear.
         * Example: FEATURES_LIPS (32771) then FEATURES_EYELID (259) gives 32768 | 256 | 3 = 33027.
         * DISABLED adds 0, an empty argument list leaves the mask unchanged, and FEATURES makes it
         * -1 for good.
         */
        public Builder setDetectFaceMode(DetectFaceMode... detectFaceMode) {
            for (DetectFaceMode mode : detectFaceMode) {
                this.detectFaceMode |= mode.nativeCode;
            }
            return this;
        }

        public Builder setDetectHandMode(DetectHandMode detectHandMode) {
            this.detectHandMode = detectHandMode;
            return this;
        }

        public Builder setDetectMode(DetectMode detectMode) {
            this.detectMode = detectMode;
            return this;
        }

        public Builder setDetectSegmentMode(DetectSegmentMode detectSegmentMode) {
            this.detectSegmentMode = detectSegmentMode;
            return this;
        }

        /**
         * 设置是否需要进行图像质量优化，请参考各个质量优化的描述检查设备是否支持
         *
         * @param mode 优化模式
         * @return this
         */
        public Builder setImageProcessingMode(ImageProcessingMode mode) {
            this.imageProcessingMode = mode;
            return this;
        }

        public Builder setPerformanceMode(PerformanceMode performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        /**
         * 设置处理图片的原始Exif
         *
         * @param previewExif exif 方向标识
         * @return this
         */
        public Builder setPreviewExif(int previewExif) {
            this.previewExif = previewExif;
            return this;
        }

        public Builder setPreviewSize(Size previewSize) {
            // Only negative sides are rejected; zero passes, so a 0 x 0 size is accepted.
            if (previewSize.width < 0 || previewSize.height < 0) {
                throw new InvalidParameterException("Source size must be a positive number");
            }
            this.previewSize = previewSize;
            return this;
        }

        /**
         * 预留接口，默认为0
         *
         * @param value 预留的值
         * @return this
         */
        public Builder setReservedInterface(long value) {
            // Stored without any check and sent as-is by build().
            reservedInterface = value;
            return this;
        }

        public Builder setSourceMode(SourceMode sourceMode) {
            this.sourceMode = sourceMode;
            return this;
        }

    }

    private static native boolean nativeIsDeviceSupported(int segmentMode);

    private static native boolean nativeIsSdkSupportDetectAnimalMode(int animalMode);

    private static native boolean nativeIsSdkSupportDetectBodyMode(int bodyMode);

    private static native boolean nativeIsSdkSupportDetectFaceMode(int faceMode);

    private static native boolean nativeIsSdkSupportDetectHandMode(int handMode);

    private static native boolean nativeIsSdkSupportDetectSegmentMode(int segmentMode);

    private static native boolean nativeIsDeviceSupportBodyBeauty();

    /**
     * Returns the handle stored in nativeHandle; every other instance native below takes that
     * handle as its first argument.
     */
    private static native long nativeCreate();

    /**
     * Frees the native object; release() and finalize() then set the Java handle to 0.
     */
    private static native void nativeDestroy(long handler);

    private static native void nativeSetSourceMode(long handler, int mode);

    private static native void nativeSetPreviewSize(long handler, int previewWidth, int previewHeight);

    private static native Size nativeGetPreviewSize(long handler);

    private static native void nativeSetPreviewExif(long handler, int previewExif);

    private static native void nativeSetDetectMode(long handler, int detectMode);

    private static native int nativeGetDetectMode(long handler);

    private static native void nativeSetDetectFaceMode(long handler, int faceMode);

    private static native int nativeGetDetectFaceMode(long handler);

    private static native void nativeSetPerformanceMode(long handler, int performanceMode);

    private static native void nativeSetDetectBodyMode(long handler, int bodyFlag);

    private static native void nativeSetDetectSegmentMode(long handler, int segmentMode);

    private static native void nativeSetImageProcessingMode(long handler, int mode);

    private static native void nativeSetDetectHandMode(long handler, int handMode);

    private static native void nativeSetDetectAnimalMode(long handler, int animalMode);

    private static native void nativeSetModelPath(long handler, String modelPath);

    private static native void nativeSetReservedInterface(long handler, long value);

    private static native int nativeGetSourceMode(long handler);

    private static native int nativeGetDetectBodyMode(long handler);

    private static native int nativeGetDetectSegmentMode(long handler);

    private static native int nativeGetDetectHandMode(long handler);

    private static native int nativeGetDetectAnimalMode(long handler);

    private static native int nativeGetPerformanceMode(long handler);
}
