/*
 * Builds a linked GL program from vertex and fragment shader source stored as raw resources, and
 * looks up attribute and uniform locations. createProgram reads both texts, keys them by shader
 * type and passes them to getBaseProgram, which compiles, attaches and links each shader. Every
 * failure returns 0 instead of throwing. A caller with program 0 then gets 0 from getHandle as
 * well.
 */
package com.elralio.ticker.library.meitu.glutil;

import android.content.Context;
import android.opengl.GLES20;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public  abstract class ProgramUtils {


    public static int createProgram(Context context,int rawVertexId,int rawFragmentId){
        // LinkedHashMap keeps insertion order, so the vertex shader is compiled and attached
        // before the fragment shader.
        Map<Integer, String> map = new LinkedHashMap<>();
        String vertexShader = readTextFromRawResource(context, rawVertexId);
        map.put(GLES20.GL_VERTEX_SHADER,vertexShader);

        String fragmentShader = readTextFromRawResource(context, rawFragmentId);
        map.put(GLES20.GL_FRAGMENT_SHADER,fragmentShader);

        return getBaseProgram(map);

    }

    private static int getBaseProgram(Map<Integer, String> map) {

        if (map == null || map.size()<=0) {
            return 0;
        }

        int program = GLES20.glCreateProgram();

        //添加shader
        List<Integer> mapKey = new ArrayList<>();
        mapKey.addAll(map.keySet());
        for (int i = 0; i < mapKey.size(); i++) {
            Integer type = mapKey.get(i);
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, map.get(type));
            GLES20.glCompileShader(shader);
            //检查shader的编译状态
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // If compilation fails, both the shader and the partly built program are deleted
            // before returning 0; the compile log is not read.
            if (compiled[0] == 0) {
                GLES20.glDeleteShader(shader);
                GLES20.glDeleteProgram(program);
                return 0;
            }

            GLES20.glAttachShader(program, shader);
            // Deleting a shader that is attached only marks it for deletion; GL frees it once the
            // program goes, so linking below still works.
            GLES20.glDeleteShader(shader);

        }
        // creates OpenGL program executables
        GLES20.glLinkProgram(program);

        int status[] = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link deletes the program and returns 0.
        if (status[0] == 0) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Reads the resource line by line and adds back the '\n' that readLine strips, so GLSL line
     * directives stay on separate lines. An IOException returns null.
     */
    public static String readTextFromRawResource(Context context, int resourceId){
        final InputStream inputStream =  context.getResources().openRawResource(resourceId);
        final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        final StringBuilder body = new StringBuilder();

        // Try-with-resources closes the reader, which in turn closes the stream it wraps.
        try (bufferedReader) {
            while ((line = bufferedReader.readLine())!=null){
                body.append(line);
                body.append('\n');
            }
        }catch (IOException io){
            return null;
        }

        return body.toString();
    }

    /**
     * Names starting with "a_" are looked up as attributes and names starting with "u_" as
     * uniforms; any other name returns 0. GL itself returns -1 for a name that is not active.
     */
    public static int getHandle(int program,String name) {
        if (program==0) {
            return 0;
        }

        int handle = 0;
        if (name.startsWith("a_")) {
            handle = GLES20.glGetAttribLocation(program, name);
        }else if (name.startsWith("u_")) {
            handle = GLES20.glGetUniformLocation(program, name);
        }
        return handle;
    }


}
