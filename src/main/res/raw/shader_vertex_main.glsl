attribute vec4 a_position;
attribute vec2 a_coordinate;
varying vec2 v_coordinate;

void main() {
    gl_Position = a_position;
    v_coordinate = a_coordinate;
}
