// Stand-in for MobLink (com.mob.moblink): the in-app place a link opens, with its parameters.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;
}
