// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): a pen: what a stroke does.
package cn.hzw.doodle.core;

public interface IDoodlePen {
}
