/*
 * Contract for one node in a scene tree, with getParent and findChild for navigation, a name,
 * position, rotation, scale, anchor, offset and size as Vector3 values, plus animation, material
 * colour, timestamp and a free-form property setter keyed by string. Both getMaterial and
 * getMaterialColor return MaterialColor, so check an implementation before choosing one.
 */
package app.solvovio.scene;

import app.solvovio.types.Animation;
import app.solvovio.types.MaterialColor;
import app.solvovio.types.Vector3;

public interface SceneObject {

    void setAnchor(Vector3 vec);

    Animation getAnimation();

    SceneObject findChild(String namae);

    MaterialColor getMaterialColor();

    String getName();

    Vector3 getPosition();

    Vector3 getScale();

    Vector3 getRotation() ;

    void setRotation(Vector3 vec);

    MaterialColor getMaterial();

    SceneObject getParent();

    void setPosition(Vector3 vec);

    void setTimestamp(long duration);

    Vector3 getOffset();

    Vector3 getSize();

    void setName(String namae);

    void setAnimation(Animation anim);

    void setProperty(String s, Object value);

    void setScaleVector(Vector3 vec);

    void setMaterialRef(MaterialColor materialRef);
}
