// Stand-in for the exit prompt's callback.
package cn.play.dserv;

public interface ExitCallBack {

	void exit();

	void cancel();
}
