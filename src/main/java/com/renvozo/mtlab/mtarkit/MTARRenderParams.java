/*
 * Collects beauty settings in two maps and flattens them into parallel arrays. Int feature ids
 * (the constants below) map to strengths in a SparseArray, and string paths map to alpha values in
 * an ArrayMap. For each map, the keys getter and the values getter walk the same index order, so
 * keys[i] pairs with values[i]. MTARSession takes an instance as paramsOut in its render calls.
 */
package com.renvozo.mtlab.mtarkit;

import android.util.ArrayMap;
import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 美颜渲染参数设置
 */
public class MTARRenderParams {
    /**
     * Ids are grouped by hundreds: 1xx skin effects, 2xx face reshaping and 3xx body shaping. The
     * numbering has gaps, so only these exact values are defined.
     */
    public static final int BEAUTY_FACE_WHITENING = 101; //美白
    public static final int BEAUTY_SKIN_RETOUCH = 102;  //磨皮
    public static final int BEAUTY_SHARPEN = 103;  //锐化
    public static final int BEAUTY_WHITE_TEETH = 104;  //白牙
    public static final int BEAUTY_BRIGHT_EYE = 105;  //亮眼
    public static final int BEAUTY_REMOVE_POUCH = 106;  //去眼袋
    public static final int BEAUTY_SHADOW_LIGHT = 107;
    public static final int BEAUTY_LAUGH_LINE = 108; //法令纹
    public static final int BEAUTY_FLECK_FLAW = 109; //斑纹抚平
    public static final int BEAUTY_SHADOW_SMOOTH = 110; //阴影平滑

    public static final int FACELIFT_EYE_TRANS = 201; //大眼
    public static final int FACELIFT_EYE_DISTANCE = 202; //眼距
    public static final int FACELIFT_EYE_CORNER = 203; //开眼角
    public static final int FACELIFT_FACE_TRANS = 204; //瘦脸
    public static final int FACELIFT_FACE_WHITTLE = 206; //削脸
    public static final int FACELIFT_FACE_SMALLER = 207; //小脸
    public static final int FACELIFT_NARROW_FACE = 208; //窄脸
    public static final int FACELIFT_FACE_FOREHEAD = 209; //额头调整
    public static final int FACELIFT_JAW_TRANS = 210; //下巴大小
    public static final int FACELIFT_MOUTH_TRANS = 211; //嘴巴大小
    public static final int FACELIFT_SHRINK_NOSE = 216; //缩鼻
    public static final int FACELIFT_NOSE_LONGER = 219; //鼻子长度
    public static final int FACELIFT_SCALE_HEAD = 220;//缩小头

    /*美体美型等身体相关*/
    public static final int BODY_BEAUTY_SLIMMING = 301; //美体瘦身
    public static final int BODY_BEAUTY_HEAD_SHRINK = 302; //头身比调整
    public static final int BODY_BEAUTY_LENGTHEN = 303; //腿长调整

    /**
     * Source-only marker on the int feature id parameters; it lists no allowed values, so nothing
     * checks that a passed id is one of the constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ARFeatureParams {
    }

    public MTARRenderParams() {
        renderParams = new SparseArray<>();
        alphaParams = new ArrayMap<>();
    }

    private SparseArray<Float> renderParams;
    private ArrayMap<String, Float> alphaParams;
    /**
     * Returns null for a path that was never set.
     */
    public Float getAlphaParam(String path){
        return alphaParams.get(path);
    }

    /**
     * The order comes from ArrayMap's internal indices, so keys and values must be read from an
     * unchanged map for keys[i] to match values[i].
     */
    public String[] getAlphaParamKeys(){
        int count = alphaParams.size();
        String[] keys = new String[count];
        for(int i = 0; i < count; i++){
            keys[i] = alphaParams.keyAt(i);
        }

        return keys;
    }

    public float[] getAlphaParamValues(){
        int count = alphaParams.size();
        String[] keys = getAlphaParamKeys();
        float[] values = new float[count];
        for(int i = 0; i < count; i++){
            values[i] = getAlphaParam(keys[i]);
        }

        return values;
    }

    /**
     * The key must have been set through setRenderParam first, because the stored Float is unboxed
     * to a primitive float.
     */
    public float getRenderParam(@ARFeatureParams int key){
        return (float) renderParams.get(key);
    }

    /**
     * SparseArray keeps keys sorted ascending, so after setting 204 and then 101 this returns
     * [101, 204].
     */
    public int[] getRenderParamKeys(){
        int count = renderParams.size();
        int[] keys = new int[count];
        for(int i = 0; i < count; i++){
            keys[i] = renderParams.keyAt(i);
        }

        return keys;
    }

    /**
     * Each key comes from the map itself and the setters store only primitive floats, so unboxing
     * never meets null; with 101→0.3 and 204→0.5 the result is [0.3, 0.5].
     */
    public float[] getRenderParamValues(){
        int count = renderParams.size();
        int[] keys = getRenderParamKeys();
        float[] values = new float[count];
        for(int i = 0; i < count; i++){
            values[i] = getRenderParam(keys[i]);
        }

        return values;
    }

    public void setAlphaParam(String type, float progress){
        alphaParams.put(type, progress);
    }

    /**
     * Setting an id again overwrites its earlier value instead of adding an entry.
     */
    public void setRenderParam(@ARFeatureParams int type, float progress){
        renderParams.put(type, progress);
    }
}
