// Stand-in for AndEngine's VertexBufferObjectManager: a type only; there are no GL buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
