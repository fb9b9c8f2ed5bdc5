precision mediump float;
uniform sampler2D u_texture_color;
varying vec2 v_coordinate;

void main() {
    gl_FragColor = texture2D(u_texture_color, v_coordinate);
}
