/*
 * Draws a quantifier curve on [0,1] as a line plot in a new window. Type 0 draws a ramp from
 * (q1,0) to (q2,1), then flat to x=1. Type 1 draws a two-segment line through (q1,q2). Type 2
 * samples x^q1 at eleven points. Closing the window disposes only that frame.
 */
import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.math.plot.Plot2DPanel;

public class QuantifierGUI {
	
	public static void paintQuantifier(String name,int type,double q1,double q2){
		
		// For any other type, x and y stay null and are passed to addLinePlot as they are.
		double x[] = null; double y[] = null;
		switch (type) {
		case 0:
			double x1[] = {q1,q2,q2,1};
			double y1[] = {0,1,1,1};
			x=x1;y=y1;
			break;
		case 1:
			double x2[] = {0,q1,q1,1};
			double y2[] = {0,q2,q2,1};
			x=x2;y=y2;
			break;
		case 2:
			double x3[]=new double[11];double y3[]=new double[11];
			x3[0]=0;y3[0]=0;
			x3[x3.length-1]=1;y3[y3.length-1]=1;
			// The endpoints are fixed at (0,0) and (1,1). Inner points are i/10 for i=1..9, so
			// q1=2 gives y=0.25 at x=0.5.
			for(int i=1;i<x3.length- 1;i++){
					x3[i]=i/10.0;
					System.out.println(x3[i]);
					y3[i]=Math.pow(x3[i], q1);
					System.out.println(y3[i]);
					}
			x=x3;y=y3;
			break;
		default:
			break;
		}
		
		
		Plot2DPanel plot = new Plot2DPanel();
		 
		// add a line plot to the PlotPanel
		plot.addLinePlot("My plot", x, y);
		 
		
		// put the PlotPanel in a JFrame like a JPanel
		JFrame frame = new JFrame(name+" quantifier");
			// icon.png is looked up relative to this class.
			frame.setIconImage(new ImageIcon(
					QuantifierGUI.class.getResource("icon.png")).getImage());
		frame.setContentPane(plot);
		frame.setSize(500, 600);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
		
	}
}
