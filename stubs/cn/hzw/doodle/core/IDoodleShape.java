// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the shape a stroke draws.
package cn.hzw.doodle.core;

public interface IDoodleShape {
}
